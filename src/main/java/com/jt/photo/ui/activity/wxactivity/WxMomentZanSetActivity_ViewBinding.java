/*
 * Binds the like-name field and the add-name button of WxMomentZanSetActivity by resource id,
 * using the window's decor view when no root is given, and clears them on unbind.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class WxMomentZanSetActivity_ViewBinding implements Unbinder {
  private WxMomentZanSetActivity target;

  @UiThread
  public WxMomentZanSetActivity_ViewBinding(WxMomentZanSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxMomentZanSetActivity_ViewBinding(WxMomentZanSetActivity target, View source) {
    this.target = target;

    // Both views are required; a missing id or another view type throws an exception naming the
    // field.
    target.etZan = Utils.findRequiredViewAsType(source, R.id.et_zan, "field 'etZan'", EditText.class);
    target.btGetname = Utils.findRequiredViewAsType(source, R.id.bt_getname, "field 'btGetname'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxMomentZanSetActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etZan = null;
    target.btGetname = null;
  }
}
