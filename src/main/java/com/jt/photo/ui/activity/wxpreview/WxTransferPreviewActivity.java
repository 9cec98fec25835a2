/*
 * Shows a transfer-detail screen whose times, amount and received state come from the launching
 * intent. initView binds the views, hides everything in the title bar except the back image,
 * paints that bar white and makes the go-to-VIP text open VipActivity. onResume shows or hides the
 * rl_sy block by the current VIP flag each time the screen returns, and initData fills the texts
 * and picks one of two states by the TRANSFER_ISGET extra.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.microbusiness.ui.VipActivity;
import com.jt.photo.base.PhotoBaseActivity;

public class WxTransferPreviewActivity extends PhotoBaseActivity {

  @BindView(R.id.iv_wx_titile_left)
  ImageView ivWxTitileLeft;
  @BindView(R.id.tv_wx_titile_titletext)
  TextView tvWxTitileTitletext;
  @BindView(R.id.view2)
  View view2;
  @BindView(R.id.tv_wx_title_righttext)
  TextView tvWxTitleRighttext;
  @BindView(R.id.tv_whohasget)
  TextView tvWhohasget;
  @BindView(R.id.tv_charge)
  TextView tvCharge;
  @BindView(R.id.tv_charge_tip)
  TextView tvChargeTip;
  @BindView(R.id.tv_gettime)
  TextView tvGettime;
  @BindView(R.id.tv_sendtime)
  TextView tvSendtime;
  @BindView(R.id.ll_lqt)
  LinearLayout mLQTLayout;
  @BindView(R.id.linearLayout10)
  ConstraintLayout constraintLayoutTitle;
  @BindView(R.id.tv_goto_vip)
  TextView mGoToVipText;
  @BindView(R.id.rl_sy)
  RelativeLayout mSyLayout;
  @BindView(R.id.tv_receive_tip)
  TextView mReceiveTipText;

  @Override
  protected void initView() {
    bankNum(1);
    ButterKnife.bind(this);
    initStatuBar(com.jt.teamcamera.R.color.colorWhite, true);
    ivWxTitileLeft.setOnClickListener(v -> finish());
    // The title text is set and then hidden straight away, so it is not seen on this screen.
    tvWxTitileTitletext.setText("交易详情");
    tvWxTitileTitletext.setVisibility(View.GONE);
    tvWxTitleRighttext.setVisibility(View.GONE);
    view2.setVisibility(View.GONE);
    tvWxTitleRighttext.setVisibility(View.GONE);
    // The title bar background is set in code to the same white used for the status bar above.
    constraintLayoutTitle.setBackgroundColor(getResources().getColor(com.jt.teamcamera.R.color.colorWhite));
    mGoToVipText.setOnClickListener(v -> {
      startActivity(new Intent(mActivity, VipActivity.class));
    });
  }

  @Override
  protected void onResume() {
    // Re-evaluated on every resume, so after returning from VipActivity with VIP granted the block
    // is hidden without reopening the screen.
    mSyLayout.setVisibility(DataSaveUtils.getInstance().isVip() ? View.GONE : View.VISIBLE);
    super.onResume();
  }

  @Override
  protected void initData() {
    checkVipNeed();
    Intent intent = getIntent();
    // If the extra is absent, getStringExtra returns null and the label is followed by the text
    // "null".
    tvSendtime.setText("转账时间：" + intent.getStringExtra(FunctionCons.TRANSFER_SEND_TIME));
    tvGettime.setText("收款时间：" + intent.getStringExtra(FunctionCons.TRANSFER_GET_TIME));
    tvCharge.setText(intent.getStringExtra(FunctionCons.TRANSFER_CHARGE));
    Typeface typeface = Typeface.createFromAsset(getAssets(), "WeChatNum.ttf");
    tvCharge.setTypeface(typeface);
    // Defaults to true, so without the extra the first branch is shown.
    boolean isGet = intent.getBooleanExtra(FunctionCons.TRANSFER_ISGET, true);
    // Both branches set the text of tvWhohasget and the visibility of tvChargeTip, mLQTLayout and
    // mReceiveTipText, so those four views end in opposite states whatever the layout defaults
    // are.
    if (isGet) {
      tvWhohasget.setText("已收款");
      tvChargeTip.setVisibility(View.VISIBLE);
      tvChargeTip.setTextColor(getResources().getColor(com.jt.teamcamera.R.color.wx_transfer_tip_blue));
      tvChargeTip.setText("查看零钱");
      mLQTLayout.setVisibility(View.VISIBLE);
      mReceiveTipText.setVisibility(View.GONE);
    } else {
      // For example, a TRANSFER_NAME of "abc" shows "abc已收款".
      tvWhohasget.setText(intent.getStringExtra(FunctionCons.TRANSFER_NAME) + "已收款");
      tvChargeTip.setVisibility(View.GONE);
      mLQTLayout.setVisibility(View.GONE);
      mReceiveTipText.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected int getLayoutID() {
    return R.layout.activity_wx_transfer_preview;
  }
}
