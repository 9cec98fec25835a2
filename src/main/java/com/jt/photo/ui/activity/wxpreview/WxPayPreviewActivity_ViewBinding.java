/*
 * Binds the close image and the list of WxPayPreviewActivity to their ids under a source view and
 * nulls them on unbind; a missing id or a wrong view type makes construction throw.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class WxPayPreviewActivity_ViewBinding implements Unbinder {
  private WxPayPreviewActivity target;

  @UiThread
  public WxPayPreviewActivity_ViewBinding(WxPayPreviewActivity target) {
    // The decor view is the window's root, so the lookup covers the whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxPayPreviewActivity_ViewBinding(WxPayPreviewActivity target, View source) {
    this.target = target;

    target.ivDis = Utils.findRequiredViewAsType(source, R.id.iv_dis, "field 'ivDis'", ImageView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxPayPreviewActivity target = this.target;
    // Clearing target first makes any second unbind throw at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDis = null;
    target.list = null;
  }
}
