/*
 * Shows a balance screen whose amount comes from the CHARGE intent extra, with a fixed light grey
 * status bar and a back button that closes it. A go-to-VIP text opens VipActivity, and onResume
 * checks the VIP flag each time the screen returns, so the rl_sy block is hidden once the user is
 * VIP.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.microbusiness.ui.VipActivity;
import com.jt.photo.base.PhotoBaseActivity;

public class WxWellatActivity extends PhotoBaseActivity {


  @BindView(R.id.tv_charge)
  TextView tvCharge;
  @BindView(R.id.iv_wx_titile_left)
  ImageView ivWxTitileLeft;
  @BindView(R.id.rl_sy)
  RelativeLayout mSyLayout;
  @BindView(R.id.tv_goto_vip)
  TextView mGoToVipText;

  @Override
  protected void initView() {
    bankNum(1);
    ButterKnife.bind(this);
    // Sets the colour directly rather than through initStatuBar as the other screens do.
    StatusBarCompat.setStatusBarColor(this, Color.parseColor("#EBEDED"), true);
    ivWxTitileLeft.setOnClickListener(v -> {
      finish();
    });
    mGoToVipText.setOnClickListener(v -> {
      startActivity(new Intent(mActivity, VipActivity.class));
    });
  }

  @Override
  protected void onResume() {
    // Runs on every resume, so the block updates after returning from VipActivity.
    mSyLayout.setVisibility(DataSaveUtils.getInstance().isVip() ? View.GONE : View.VISIBLE);
    super.onResume();
  }

  @Override
  protected void initData() {
    checkVipNeed();
    Intent intent = getIntent();
    // For example, a CHARGE of "12.00" is shown as "¥ 12.00"; a missing extra shows "¥ null".
    tvCharge.setText("¥ " + intent.getStringExtra(FunctionCons.CHARGE));
  }

  @Override
  protected int getLayoutID() {
    return R.layout.activity_wx_wellat;
  }
}
