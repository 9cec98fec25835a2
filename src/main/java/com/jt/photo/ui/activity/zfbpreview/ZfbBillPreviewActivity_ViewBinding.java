/*
 * Connects the views of ZfbBillPreviewActivity's layout to its fields and later releases them. The
 * constructor looks up each of 22 view ids under a root view and assigns each result straight to a
 * field of the activity, so those fields must be visible from this package. unbind then clears the
 * same fields. The layout must be in place before construction, and unbind may run only once per
 * instance.
 */
package com.jt.photo.ui.activity.zfbpreview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class ZfbBillPreviewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and unbind uses null
   * here to mark the binding as already released.
   */
  private ZfbBillPreviewActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  @UiThread
  public ZfbBillPreviewActivity_ViewBinding(ZfbBillPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the id is missing under source, and the message
   * names the field from its description string. The typed lookups also throw when the found view
   * is not of the given class, so a layout change breaks the screen at bind time.
   */
  @UiThread
  public ZfbBillPreviewActivity_ViewBinding(ZfbBillPreviewActivity target, View source) {
    this.target = target;

    // This is an untyped lookup, so a view of any kind with this id is accepted.
    target.zfbTitleTopline = Utils.findRequiredView(source, R.id.zfb_title_topline, "field 'zfbTitleTopline'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", TextView.class);
    target.ivUserhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'ivUserhead'", ImageView.class);
    target.ivUserleverIcon = Utils.findRequiredViewAsType(source, R.id.iv_userlever_icon, "field 'ivUserleverIcon'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.tvBillState = Utils.findRequiredViewAsType(source, R.id.tv_bill_state, "field 'tvBillState'", TextView.class);
    target.tvFukuanType = Utils.findRequiredViewAsType(source, R.id.tv_fukuan_type, "field 'tvFukuanType'", TextView.class);
    target.tvPaydealType = Utils.findRequiredViewAsType(source, R.id.tv_paydeal_type, "field 'tvPaydealType'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvGetResson = Utils.findRequiredViewAsType(source, R.id.tv_get_resson, "field 'tvGetResson'", TextView.class);
    target.tvOthercount = Utils.findRequiredViewAsType(source, R.id.tv_othercount, "field 'tvOthercount'", TextView.class);
    target.tvDealType = Utils.findRequiredViewAsType(source, R.id.tv_deal_type, "field 'tvDealType'", TextView.class);
    target.tvMakeTime = Utils.findRequiredViewAsType(source, R.id.tv_make_time, "field 'tvMakeTime'", TextView.class);
    target.tvDealnumber = Utils.findRequiredViewAsType(source, R.id.tv_dealnumber, "field 'tvDealnumber'", TextView.class);
    target.clEBill = Utils.findRequiredViewAsType(source, R.id.cl_e_bill, "field 'clEBill'", ConstraintLayout.class);
    target.clShowrecord = Utils.findRequiredViewAsType(source, R.id.cl_showrecord, "field 'clShowrecord'", ConstraintLayout.class);
    // The field name and the id differ here: the id cl_zfb_title fills cl_title.
    target.cl_title = Utils.findRequiredViewAsType(source, R.id.cl_zfb_title, "field 'cl_title'", ConstraintLayout.class);
    target.mSyLayout = Utils.findRequiredViewAsType(source, R.id.rl_sy, "field 'mSyLayout'", RelativeLayout.class);
    target.mGoToVipText = Utils.findRequiredViewAsType(source, R.id.tv_goto_vip, "field 'mGoToVipText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZfbBillPreviewActivity target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zfbTitleTopline = null;
    target.ivBack = null;
    target.titleLine = null;
    target.ivTitle = null;
    target.ivUserhead = null;
    target.ivUserleverIcon = null;
    target.tvUsername = null;
    target.tvCharge = null;
    target.tvBillState = null;
    target.tvFukuanType = null;
    target.tvPaydealType = null;
    target.tvBeizhu = null;
    target.tvGetResson = null;
    target.tvOthercount = null;
    target.tvDealType = null;
    target.tvMakeTime = null;
    target.tvDealnumber = null;
    target.clEBill = null;
    target.clShowrecord = null;
    target.cl_title = null;
    target.mSyLayout = null;
    target.mGoToVipText = null;
  }
}
