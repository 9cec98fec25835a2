/*
 * Shows a balance preview screen. initView binds and sets up the views and title, and initData
 * fills the single amount view from the CHARGE string extra of the launching Intent, formatted
 * through MoneyUtil.fmtMicrometer.
 */
package com.jt.photo.ui.activity.zfbpreview;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.util.MoneyUtil;
import com.jt.photo.widget.AutoFitTextView;

/**
 * 预览 余额页面
 */

public class ZfbChargePreviewActivity extends PhotoBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_line)
    View titleLine;
    @BindView(R.id.iv_title)
    TextView ivTitle;
    @BindView(R.id.tv_zfb_charge)
    AutoFitTextView tvZfbCharge;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    @Override
    protected void initView() {
        bankNum(1);
        // Bound fields stay null until this call, so every line below that touches them must come
        // after it. Any bound field is still null while bankNum(1) runs.
        ButterKnife.bind(this);
        initStatuBar(com.jt.teamcamera.R.color.zfb_title_bg_blue);
        ivBack.setOnClickListener(view -> finish());
        ivTitle.setText("余额");
        ivRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        checkVipNeed();
        Intent intent = getIntent();
        // No default is given here, so if the extra is absent the formatter receives null.
        tvZfbCharge.setText(MoneyUtil.fmtMicrometer(intent.getStringExtra(FunctionCons.CHARGE)));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_zfb_charge_preview_activity;
    }
}
