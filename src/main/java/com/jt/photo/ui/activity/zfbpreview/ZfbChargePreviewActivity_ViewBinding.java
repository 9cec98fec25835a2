/*
 * Binds the five fields that ZfbChargePreviewActivity marks with @BindView to views in its layout,
 * and clears them again on unbind. The layout must already be set before construction, and unbind
 * may be called only once.
 */
package com.jt.photo.ui.activity.zfbpreview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;
import com.jt.photo.widget.AutoFitTextView;

public class ZfbChargePreviewActivity_ViewBinding implements Unbinder {
  private ZfbChargePreviewActivity target;

  @UiThread
  public ZfbChargePreviewActivity_ViewBinding(ZfbChargePreviewActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZfbChargePreviewActivity_ViewBinding(ZfbChargePreviewActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The field is typed as AutoFitTextView, so the tv_zfb_charge view in the layout must be of
    // that class or binding throws.
    target.tvZfbCharge = Utils.findRequiredViewAsType(source, R.id.tv_zfb_charge, "field 'tvZfbCharge'", AutoFitTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZfbChargePreviewActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleLine = null;
    target.ivTitle = null;
    target.ivRight = null;
    target.tvZfbCharge = null;
  }
}
