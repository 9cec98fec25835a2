/*
 * Binds the fourteen views that WxTransferPreviewActivity annotates to their ids under a source
 * view and clears them on unbind. Each lookup is required: a missing id or a view of another type
 * throws during construction and leaves the later fields unassigned. The activity must not touch
 * these fields after unbind, since each is reset to null.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class WxTransferPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private WxTransferPreviewActivity target;

  @UiThread
  public WxTransferPreviewActivity_ViewBinding(WxTransferPreviewActivity target) {
    // Delegates with the decor view as the root to search, which covers the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxTransferPreviewActivity_ViewBinding(WxTransferPreviewActivity target, View source) {
    this.target = target;

    target.ivWxTitileLeft = Utils.findRequiredViewAsType(source, R.id.iv_wx_titile_left, "field 'ivWxTitileLeft'", ImageView.class);
    target.tvWxTitileTitletext = Utils.findRequiredViewAsType(source, R.id.tv_wx_titile_titletext, "field 'tvWxTitileTitletext'", TextView.class);
    // view2 is declared as a plain View, so the untyped lookup is enough and no cast check is
    // done.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvWxTitleRighttext = Utils.findRequiredViewAsType(source, R.id.tv_wx_title_righttext, "field 'tvWxTitleRighttext'", TextView.class);
    target.tvWhohasget = Utils.findRequiredViewAsType(source, R.id.tv_whohasget, "field 'tvWhohasget'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.tvChargeTip = Utils.findRequiredViewAsType(source, R.id.tv_charge_tip, "field 'tvChargeTip'", TextView.class);
    target.tvGettime = Utils.findRequiredViewAsType(source, R.id.tv_gettime, "field 'tvGettime'", TextView.class);
    target.tvSendtime = Utils.findRequiredViewAsType(source, R.id.tv_sendtime, "field 'tvSendtime'", TextView.class);
    target.mLQTLayout = Utils.findRequiredViewAsType(source, R.id.ll_lqt, "field 'mLQTLayout'", LinearLayout.class);
    // The id linearLayout10 must resolve to a ConstraintLayout, or the type check throws here.
    target.constraintLayoutTitle = Utils.findRequiredViewAsType(source, R.id.linearLayout10, "field 'constraintLayoutTitle'", ConstraintLayout.class);
    target.mSyLayout = Utils.findRequiredViewAsType(source, R.id.rl_sy, "field 'mSyLayout'", RelativeLayout.class);
    target.mGoToVipText = Utils.findRequiredViewAsType(source, R.id.tv_goto_vip, "field 'mGoToVipText'", TextView.class);
    target.mReceiveTipText = Utils.findRequiredViewAsType(source, R.id.tv_receive_tip, "field 'mReceiveTipText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxTransferPreviewActivity target = this.target;
    // Guards against a second unbind, which would otherwise run with nothing left to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view reference so the activity no longer points at its view tree.
    target.ivWxTitileLeft = null;
    target.tvWxTitileTitletext = null;
    target.view2 = null;
    target.tvWxTitleRighttext = null;
    target.tvWhohasget = null;
    target.tvCharge = null;
    target.tvChargeTip = null;
    target.tvGettime = null;
    target.tvSendtime = null;
    target.mLQTLayout = null;
    target.constraintLayoutTitle = null;
    target.mSyLayout = null;
    target.mGoToVipText = null;
    target.mReceiveTipText = null;
  }
}
