/*
 * Shows a QQ transfer's amount and status from Intent extras; nothing is loaded from storage.
 */
package com.jt.photo.ui.activity.qqpreview;

import android.content.Intent;
import android.widget.TextView;

import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.base.PhotoBaseActivity;

/**
 * QQ转账详情：金额，收款（TRANSFER_ISGET 为 true）时为“已收钱”，转账时为“已转账给”对方
 */
public class QQTransferPreviewActivity extends PhotoBaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_qq_transfer_preview;
    }

    @Override
    protected void initView() {
        bankNum(1);
        initStatuBar(com.jt.teamcamera.R.color.colorWhite, true);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        checkVipNeed();
        // TRANSFER_ISGET defaults to true, so without it the screen shows 已收钱 and TRANSFER_NAME is
        // not read. On the other branch, a missing name prints as null.
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_charge)).setText(intent.getStringExtra(FunctionCons.TRANSFER_CHARGE));
        ((TextView) findViewById(R.id.tv_whohasget)).setText(intent.getBooleanExtra(FunctionCons.TRANSFER_ISGET, true)
                ? "已收钱" : "已转账给" + intent.getStringExtra(FunctionCons.TRANSFER_NAME));
    }
}
