package com.jt.photo.ui.activity.qqpreview;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.util.MoneyUtil;

public class QQMakeCashHasgetPreviewActivity extends PhotoBaseActivity {

    @BindView(R.id.tv_charge1)
    TextView tvCharge1;
    @BindView(R.id.tv_charge2)
    TextView tvCharge2;
    @BindView(R.id.tv_bankcardinfo)
    TextView tvBankcardinfo;
    @BindView(R.id.tv_dealnum)
    TextView tvDealnum;
    @BindView(com.jt.teamcamera.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_titlemargin)
    LinearLayout llTitlemargin;
    @BindView(R.id.ll_qq_title_back)
    LinearLayout llQqTitleBack;
    @BindView(R.id.tv_qqredtitle_title)
    TextView tvQqredtitleTitle;
    @BindView(R.id.tv_wx_title_righttext)
    TextView tvWxTitleRighttext;
    @BindView(R.id.inclued_qq_title)
    ConstraintLayout incluedQqTitle;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_qqmake_cash_hasget_preview;
    }

    @Override
    protected void initView() {
        bankNum(1);
        ButterKnife.bind(this);
        initQQstatubar();

        tvQqredtitleTitle.setText("交易详情");
        tvWxTitleRighttext.setText("");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String charge = intent.getStringExtra(FunctionCons.MAKECASH_CHARGE) + "元";
        tvCharge1.setText(charge);
        tvCharge2.setText(charge);
        tvBankcardinfo.setText(intent.getStringExtra(FunctionCons.MAKECASH_CARDINFO));
        tvTime.setText(intent.getStringExtra(FunctionCons.MAKECASH_TIME));
        tvDealnum.setText(MoneyUtil.getQQDealNum(intent.getStringExtra(FunctionCons.MAKECASH_TIME)));
        checkVipNeed();

        llQqTitleBack.setOnClickListener((v) -> {
            onBackPressed();
        });
    }

    private void initQQstatubar() {

        setTheme(R.style.AppTheme_NoActionBar);

        incluedQqTitle.setBackgroundResource(R.drawable.shape_qq_transfer_title_bg);
        llTitlemargin.setBackgroundResource(R.drawable.shape_qq_transfer_title_bg);

        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = -1;
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        }
        llTitlemargin.setPadding(0, height, 0, 0);


        StatusBarCompat.setTranslucent(getWindow(), true);
    }
}
