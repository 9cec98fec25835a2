/*
 * Collects a web address, adds a scheme when none appears, and opens WebActivity with the "name"
 * value that turns on its screenshot save area. When the edit field's listener fires, the text
 * returned by paste() is scanned for a "tb.cn" link, and that link is passed to copy(). The
 * header's right text opens the stored help URL in a separate WebActivity.
 */
package com.jt.microbusiness.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.base.BaseActivity;
import com.jt.microbusiness.widget.MyEditText;
import com.jt.teamcamera.utils.CommonUtils;

/**
 * 网页截图
 */

public class WebPageActivity extends BaseActivity {
    private MyEditText msg;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_web_page);
        msg = (MyEditText) findViewById(R.id.et_web_page);
        findViewById(R.id.tv_web_page).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String history = msg.getText().toString().trim();
                if (TextUtils.isEmpty(history)) {
                    ToastUtils.showShortToast("请输入或粘贴网址");
                    return;
                }
                if (!history.contains("http://") && !history.contains("https://")) {
                    history = "http://" + history;
                }
                String url = history;
                Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("name", "网页截图");
                startActivity(intent);
            }
        });
        msg.setListener(new MyEditText.MyEditTextListener() {
            @Override
            public void ok() {
                String paste = paste();
                if (paste.contains("tb.cn")) {
                    try {
                        // The link is cut from the first "http" to the next space. If no space
                        // follows, indexOf returns -1 and substring throws; if there is no "http",
                        // start is -1 and substring also throws. In both cases the empty catch
                        // means nothing is copied.
                        int start = paste.indexOf("http");
                        String tbcn = paste.substring(start, paste.indexOf(" ", start));
                        copy(tbcn);
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        setTitle("网页截图");
        rightText.setVisibility(View.VISIBLE);
        rightText.setTextColor(getResources().getColor(R.color.color_444444));
        rightText.setText("使用说明");
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String helpUrl = DataSaveUtils.getInstance().getHelpUrl();
                // The help screen opens only when a help URL has been stored; otherwise the tap
                // does nothing.
                if (!CommonUtils.isEmpty(helpUrl)) {
                    Intent intent = new Intent(getApplicationContext(), com.jt.teamcamera.ui.WebActivity.class);
                    // This other WebActivity takes its title from the "title" extra, not "name".
                    intent.putExtra("title", "帮助");
                    intent.putExtra("url", helpUrl);
                    startActivity(intent);
                }
            }
        });
    }
}
