/*
 * Looks up the three views of a BeautifyQrcodeActivity by id, assigns them to its fields, and
 * clears them again on unbind.
 */
package com.jt.photo.ui.activity.caculater;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class BeautifyQrcodeActivity_ViewBinding implements Unbinder {
  private BeautifyQrcodeActivity target;

  @UiThread
  public BeautifyQrcodeActivity_ViewBinding(BeautifyQrcodeActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeautifyQrcodeActivity_ViewBinding(BeautifyQrcodeActivity target, View source) {
    this.target = target;

    target.rvBottomPic = Utils.findRequiredViewAsType(source, R.id.rv_bottom_pic, "field 'rvBottomPic'", RecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageView'", ImageView.class);
    target.bt_save = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'bt_save'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautifyQrcodeActivity target = this.target;
    // A second unbind throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBottomPic = null;
    target.imageView = null;
    target.bt_save = null;
  }
}
