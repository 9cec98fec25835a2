/*
 * Shows a preview built from the launching intent's FunctionCons.MAKECASH_* extras: an arrival
 * time, an amount, HTML-formatted card text and, when requested, a fee of 0.1% with a floor. The
 * title view goes back and the finish view closes the screen.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.util.MoneyUtil;

public class WxMakeCashPreviewActivity extends PhotoBaseActivity {

    @BindView( R.id.tv_title )
    TextView tvTitleText;
    @BindView( R.id.tv_cardinfo )
    TextView tvCardinfo;
    @BindView( R.id.tv_finish )
    TextView tvFinish;
    @BindView( R.id.tv_charge )
    TextView tvCharge;
    @BindView( R.id.tv_maybetime )
    TextView tvMaybetime;
    @BindView( R.id.tv_little_charge )
    TextView tvLittleCharge;
    @BindView( R.id.rl_little_charge )
    RelativeLayout rlLittleCharge;

    @Override
    protected void initView() {
        bankNum(1);
        ButterKnife.bind( this);
        // Uses setStatuBar below to set the status bar to the colorWhite resource.
        setStatuBar( com.jt.teamcamera.R.color.colorWhite );
        tvTitleText.setOnClickListener( ( v ) -> {
            onBackPressed();
        } );
        tvFinish.setOnClickListener( (v)->{
            finish();
        } );

    }

    @Override
    protected void initData() {
        checkVipNeed();
        Intent intent = getIntent();
        String time = "预计"+intent.getStringExtra( FunctionCons.MAKECASH_TIME)+"到账";
        tvMaybetime.setText( time );
        String charge = "¥"+intent.getStringExtra( FunctionCons.MAKECASH_CHARGE);
        tvCharge.setText( charge );
        // Html.fromHtml renders markup, so the card text extra may carry tags.
        tvCardinfo.setText( Html.fromHtml( intent.getStringExtra( FunctionCons.MAKECASH_CARDINFO ) ) );
        // A missing extra defaults to true, so the fee row shows unless the caller passes false.
        boolean isNeedCharge = intent.getBooleanExtra(FunctionCons.MAKECASH_ISNEEDCHARGE,true);
        if ( isNeedCharge ){
            rlLittleCharge.setVisibility( View.VISIBLE );
            // The fee is 0.1 × 0.01, or 0.1% of the amount: 500 gives 0.5, while 50 gives 0.05 and
            // is raised to the 0.1 floor below. A non-numeric amount throws NumberFormatException
            // and a missing one throws NullPointerException.
            float littleMoney = (float) (Float.valueOf( intent.getStringExtra( FunctionCons.MAKECASH_CHARGE )) * 0.1 * 0.01 );
            if (littleMoney<0.1f){
                littleMoney = 0.1f;
            }
            String sMoney = MoneyUtil.getCharge(String.valueOf( littleMoney ));
            String littleCharge = "¥"+sMoney;
            tvLittleCharge.setText( littleCharge );
        }else {
            rlLittleCharge.setVisibility( View.GONE );
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_make_cash_preview;
    }

    /**
     * Does nothing below KitKat. From KitKat on, StatusBarCompat colors the bar with the given
     * resource, and the true flag asks for light-bar mode.
     */
    protected void setStatuBar(int res) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(res), true);
    }
}
