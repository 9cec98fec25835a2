/*
 * Shows an about screen with the app version and opens bundled HTML pages in WebActivity. ySZC and
 * userXY take a View, the signature Android needs for onClick handlers named in a layout. Each
 * passes the asset page as the "url" extra and its title as "name".
 */
package com.jt.microbusiness.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jt.microbusiness.R;
import com.jt.microbusiness.base.BaseActivity;
import com.jt.microbusiness.utils.DeviceUtils;

/**
 * 关于我们的activity类
 */
public class AboutUsActivity extends BaseActivity {

    TextView tv;

    @Override
    protected void initView() {
        setContentView(R.layout.about_us_activity);
        tv = (TextView) findViewById(R.id.tv_version);
        // The version name is shown after the prefix "版本 ".
        tv.setText("版本 "+DeviceUtils.getVersionName());
    }

    @Override
    protected void initData() {
        setTitle("关于我们");
    }

    public void ySZC(View view) {
        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        intent.putExtra("url", "file:///android_asset/conceal.html");
        intent.putExtra("name", "隐私政策");
        startActivity(intent);
    }

    public void userXY(View view) {
        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        intent.putExtra("url", "file:///android_asset/useragreement.html");
        intent.putExtra("name", "用户协议");
        startActivity(intent);
    }
}
