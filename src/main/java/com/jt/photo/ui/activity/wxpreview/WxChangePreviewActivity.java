/*
 * Shows a change-balance preview: the amount comes from the FunctionCons.CHARGE string extra and
 * is drawn in the WeChatNum.ttf asset font. initView binds the views, sets a white status bar and
 * makes the back image finish the activity.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.base.PhotoBaseActivity;

public class WxChangePreviewActivity extends PhotoBaseActivity {

    @BindView(R.id.iv_wxtitle_back)
    ImageView ivWxtitleBack;
    @BindView(R.id.ll_title_top)
    LinearLayout llTitleTop;
    @BindView(R.id.tv_mingxi)
    TextView tvMingxi;
    @BindView(R.id.tv_true_charge)
    TextView tvChange;

    @Override
    protected void initView() {
        bankNum(1);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(getWindow(), getResources().getColor(com.jt.teamcamera.R.color.colorWhite), true);

        ivWxtitleBack.setOnClickListener((view) -> {
            WxChangePreviewActivity.this.finish();
        });
    }

    private void initChangeStatubar() {
        setTheme(R.style.AppTheme_NoActionBar);
        /**
         * 获取状态栏高度
         */
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        //根据资源ID获取响应的尺寸值
        int statusBarHeight = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) llTitleTop.getLayoutParams();
    }

    @Override
    protected void initData() {
        checkVipNeed();

        // A missing extra gives null, which a TextView shows as empty text.
        String change = getIntent().getStringExtra(FunctionCons.CHARGE);
        tvChange.setText( change);
        // createFromAsset throws if WeChatNum.ttf is not in the app's assets.
        Typeface fromAsset = Typeface.createFromAsset(getAssets(), "WeChatNum.ttf");
        tvChange.setTypeface(fromAsset);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_change_preview2;
    }

}
