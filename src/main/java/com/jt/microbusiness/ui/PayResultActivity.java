/*
 * Shows the payment-success screen, filling the amount and validity lines from the launching
 * intent's "money" and "time" extras.
 */
package com.jt.microbusiness.ui;

import android.content.Intent;
import android.widget.TextView;

import com.jt.microbusiness.R;
import com.jt.microbusiness.base.BaseActivity;
import com.jt.microbusiness.utils.DateUtils;

public class PayResultActivity extends BaseActivity {
    private TextView money, time;

    @Override
    protected void initView() {
        setContentView(R.layout.pay_ok_activity);
        money = (TextView) findViewById(R.id.tv_pay_ok_money);
        time = (TextView) findViewById(R.id.tv_pay_ok_time);
    }

    @Override
    protected void initData() {
        setTitle("支付成功");
        Intent intent = getIntent();
        // The amount joins the label, DateUtils.getYuan() and the raw "money" extra; a missing
        // extra appears as the text null.
        money.setText("金额：" + DateUtils.getYuan() + intent.getStringExtra("money"));
        time.setText("有效期：" + intent.getStringExtra("time"));
    }
}
