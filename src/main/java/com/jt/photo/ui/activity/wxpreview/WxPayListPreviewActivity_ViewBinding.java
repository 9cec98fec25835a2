/*
 * Binds the five views that WxPayListPreviewActivity declares to the views with matching ids under
 * a source view, and clears them again on unbind. Construction must happen after the activity's
 * content view is set, because every lookup is required and throws when an id is absent or its
 * view has another type.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class WxPayListPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind, which sets it to null.
   */
  private WxPayListPreviewActivity target;

  @UiThread
  public WxPayListPreviewActivity_ViewBinding(WxPayListPreviewActivity target) {
    // With no explicit source, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxPayListPreviewActivity_ViewBinding(WxPayListPreviewActivity target, View source) {
    this.target = target;

    target.ivWxTitileLeft = Utils.findRequiredViewAsType(source, R.id.iv_wx_titile_left, "field 'ivWxTitileLeft'", ImageView.class);
    target.tvWxTitileTitletext = Utils.findRequiredViewAsType(source, R.id.tv_wx_titile_titletext, "field 'tvWxTitileTitletext'", TextView.class);
    target.tvWxTitleRighttext = Utils.findRequiredViewAsType(source, R.id.tv_wx_title_righttext, "field 'tvWxTitleRighttext'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxPayListPreviewActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from pointing at its view tree after unbinding.
    target.ivWxTitileLeft = null;
    target.tvWxTitileTitletext = null;
    target.tvWxTitleRighttext = null;
    target.list = null;
    target.ivClear = null;
  }
}
