/*
 * Binds the list and add button of WxMomentSuggestSetActivity by resource id and releases them on
 * unbind; the one-argument constructor searches the window's decor view.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class WxMomentSuggestSetActivity_ViewBinding implements Unbinder {
  private WxMomentSuggestSetActivity target;

  @UiThread
  public WxMomentSuggestSetActivity_ViewBinding(WxMomentSuggestSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxMomentSuggestSetActivity_ViewBinding(WxMomentSuggestSetActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws an exception naming the field.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.btAdd = Utils.findRequiredViewAsType(source, R.id.bt_add, "field 'btAdd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxMomentSuggestSetActivity target = this.target;
    // target is cleared first, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.btAdd = null;
  }
}
