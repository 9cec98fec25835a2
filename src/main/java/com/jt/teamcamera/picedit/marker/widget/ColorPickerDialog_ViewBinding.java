package com.jt.teamcamera.picedit.marker.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.teamcamera.R;

public class ColorPickerDialog_ViewBinding implements Unbinder {
  private ColorPickerDialog target;

  @UiThread
  public ColorPickerDialog_ViewBinding(ColorPickerDialog target) {
    // getWindow() is non-null for a Dialog, and the decor view then holds the layout set in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColorPickerDialog_ViewBinding(ColorPickerDialog target, View source) {
    this.target = target;

    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
    target.mColorRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mColorRecyclerView'", RecyclerView.class);
    target.mSureText = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mSureText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorPickerDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mColorRecyclerView = null;
    target.mSureText = null;
  }
}
