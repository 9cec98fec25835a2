/*
 * Binds the seven views of WxMakeCashPreviewActivity's layout onto that activity's fields, and
 * clears them again. Either constructor looks up each view by id under a root view; the
 * one-argument form uses the window's decor view as that root. unbind then nulls the same fields
 * and drops the held activity, so it may be called only once per binding.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class WxMakeCashPreviewActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and a later unbind uses that
   * null to detect that the bindings were already cleared.
   */
  private WxMakeCashPreviewActivity target;

  @UiThread
  public WxMakeCashPreviewActivity_ViewBinding(WxMakeCashPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxMakeCashPreviewActivity_ViewBinding(WxMakeCashPreviewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // so a layout without any one of these ids cannot be bound.
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleText'", TextView.class);
    target.tvMaybetime = Utils.findRequiredViewAsType(source, R.id.tv_maybetime, "field 'tvMaybetime'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.tvLittleCharge = Utils.findRequiredViewAsType(source, R.id.tv_little_charge, "field 'tvLittleCharge'", TextView.class);
    target.rlLittleCharge = Utils.findRequiredViewAsType(source, R.id.rl_little_charge, "field 'rlLittleCharge'", RelativeLayout.class);
    target.tvCardinfo = Utils.findRequiredViewAsType(source, R.id.tv_cardinfo, "field 'tvCardinfo'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxMakeCashPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleText = null;
    target.tvMaybetime = null;
    target.tvCharge = null;
    target.tvLittleCharge = null;
    target.rlLittleCharge = null;
    target.tvCardinfo = null;
    target.tvFinish = null;
  }
}
