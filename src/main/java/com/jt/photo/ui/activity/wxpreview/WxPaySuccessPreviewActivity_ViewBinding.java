/*
 * Binds the nine views that WxPaySuccessPreviewActivity annotates by looking each up by id under a
 * source view and casting it to the declared type, then sets them all back to null on unbind.
 * Every lookup is required, so the activity's layout must contain each id with a compatible view
 * type; otherwise construction throws before the later fields are assigned.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class WxPaySuccessPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, the only place that clears it.
   */
  private WxPaySuccessPreviewActivity target;

  @UiThread
  public WxPaySuccessPreviewActivity_ViewBinding(WxPaySuccessPreviewActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxPaySuccessPreviewActivity_ViewBinding(WxPaySuccessPreviewActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message raised when the id is missing or the
    // type does not match.
    target.ivPayIcon = Utils.findRequiredViewAsType(source, R.id.iv_pay_icon, "field 'ivPayIcon'", ImageView.class);
    target.tvWaitwho = Utils.findRequiredViewAsType(source, R.id.tv_waitwho, "field 'tvWaitwho'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.ivGetinfoIcon = Utils.findRequiredViewAsType(source, R.id.iv_getinfo_icon, "field 'ivGetinfoIcon'", ImageView.class);
    target.tvGetinfoName = Utils.findRequiredViewAsType(source, R.id.tv_getinfo_name, "field 'tvGetinfoName'", TextView.class);
    target.llGetpayinfo = Utils.findRequiredViewAsType(source, R.id.ll_getpayinfo, "field 'llGetpayinfo'", LinearLayout.class);
    target.tvBotomGonghzonghaoname = Utils.findRequiredViewAsType(source, R.id.tv_botom_gonghzonghaoname, "field 'tvBotomGonghzonghaoname'", TextView.class);
    target.llBotomGongzhonghao = Utils.findRequiredViewAsType(source, R.id.ll_botom_gongzhonghao, "field 'llBotomGongzhonghao'", LinearLayout.class);
    target.tv_button = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tv_button'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxPaySuccessPreviewActivity target = this.target;
    // A second call finds null here and throws, so unbind can succeed only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, the activity's view fields can no longer be used; touching them afterwards
    // raises a NullPointerException.
    target.ivPayIcon = null;
    target.tvWaitwho = null;
    target.tvCharge = null;
    target.ivGetinfoIcon = null;
    target.tvGetinfoName = null;
    target.llGetpayinfo = null;
    target.tvBotomGonghzonghaoname = null;
    target.llBotomGongzhonghao = null;
    target.tv_button = null;
  }
}
