/*
 * ButterKnife.bind in initView creates this binding. It fills the activity's four annotated fields
 * by view id, failing if a required view is missing, and unbind sets them back to null.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class WxMomentAddActivity_ViewBinding implements Unbinder {
  private WxMomentAddActivity target;

  @UiThread
  public WxMomentAddActivity_ViewBinding(WxMomentAddActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxMomentAddActivity_ViewBinding(WxMomentAddActivity target, View source) {
    this.target = target;

    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.clSetzan = Utils.findRequiredViewAsType(source, R.id.cl_setzan, "field 'clSetzan'", ConstraintLayout.class);
    target.tvSuggestnum = Utils.findRequiredViewAsType(source, R.id.tv_suggestnum, "field 'tvSuggestnum'", TextView.class);
    target.clSetsuggest = Utils.findRequiredViewAsType(source, R.id.cl_setsuggest, "field 'clSetsuggest'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxMomentAddActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZan = null;
    target.clSetzan = null;
    target.tvSuggestnum = null;
    target.clSetsuggest = null;
  }
}
