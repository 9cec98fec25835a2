/*
 * Finds four views of WxChangePreviewActivity under a root view and stores them in the activity's
 * fields; unbind nulls them and can run only once. The one-argument constructor searches the
 * window's decor view.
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

public class WxChangePreviewActivity_ViewBinding implements Unbinder {
  private WxChangePreviewActivity target;

  @UiThread
  public WxChangePreviewActivity_ViewBinding(WxChangePreviewActivity target) {
    // Every view in the activity's window sits under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxChangePreviewActivity_ViewBinding(WxChangePreviewActivity target, View source) {
    this.target = target;

    target.ivWxtitleBack = Utils.findRequiredViewAsType(source, R.id.iv_wxtitle_back, "field 'ivWxtitleBack'", ImageView.class);
    // tvChange is bound to the tv_true_charge id, the same pairing as the activity's @BindView.
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_true_charge, "field 'tvChange'", TextView.class);
    target.tvMingxi = Utils.findRequiredViewAsType(source, R.id.tv_mingxi, "field 'tvMingxi'", TextView.class);
    target.llTitleTop = Utils.findRequiredViewAsType(source, R.id.ll_title_top, "field 'llTitleTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxChangePreviewActivity target = this.target;
    // The target is cleared first, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWxtitleBack = null;
    target.tvChange = null;
    target.tvMingxi = null;
    target.llTitleTop = null;
  }
}
