/*
 * Binds the three views of a BottomImageAdapter.MyHolder from a row view and clears them again.
 * The constructor looks up each view by id and casts it, throwing an exception that names the
 * field if the view is missing or has the wrong type.
 */
package com.jt.photo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class BottomImageAdapter$MyHolder_ViewBinding implements Unbinder {
  private BottomImageAdapter.MyHolder target;

  @UiThread
  public BottomImageAdapter$MyHolder_ViewBinding(BottomImageAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.ivTupian = Utils.findRequiredViewAsType(source, R.id.iv_tupian, "field 'ivTupian'", ImageView.class);
    target.ivToptupian = Utils.findRequiredViewAsType(source, R.id.iv_toptupian, "field 'ivToptupian'", ImageView.class);
    target.clAllview = Utils.findRequiredViewAsType(source, R.id.cl_allview, "field 'clAllview'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomImageAdapter.MyHolder target = this.target;
    // unbind may run only once: the first call nulls the target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTupian = null;
    target.ivToptupian = null;
    target.clAllview = null;
  }
}
