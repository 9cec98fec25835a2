/*
 * ButterKnife binding for AddQRCodeActivity. The constructor looks up the three annotated views
 * and gives each of the six clickable views a debouncing click listener that forwards to onClick,
 * keeping those views in fields. unbind undoes this by nulling the activity's fields and removing
 * every listener, and it can run only once.
 */
package com.jt.teamcamera.picedit.marker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jt.teamcamera.R;

public class AddQRCodeActivity_ViewBinding implements Unbinder {
  private AddQRCodeActivity target;

  private View doneView;

  private View backView;

  private View createCodeView;

  private View importCodeView;

  private View changeCodeColorView;

  private View saveCodeView;

  @UiThread
  public AddQRCodeActivity_ViewBinding(AddQRCodeActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddQRCodeActivity_ViewBinding(final AddQRCodeActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw with the quoted description when an id is missing or has the
    // wrong type, so a layout change fails at bind time.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
    target.mCodeImage = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'mCodeImage'", ImageView.class);
    // tv_done is both the mRightText field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'mRightText' and method 'onClick'");
    target.mRightText = Utils.castView(view, R.id.tv_done, "field 'mRightText'", TextView.class);
    doneView = view;
    // DebouncingOnClickListener drops a click that comes right after another, which keeps a double
    // tap from running onClick twice, for example posting two stickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_code, "method 'onClick'");
    createCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_import_code, "method 'onClick'");
    importCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_code_color, "method 'onClick'");
    changeCodeColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_code, "method 'onClick'");
    saveCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddQRCodeActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mCodeImage = null;
    target.mRightText = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // activity.
    doneView.setOnClickListener(null);
    doneView = null;
    backView.setOnClickListener(null);
    backView = null;
    createCodeView.setOnClickListener(null);
    createCodeView = null;
    importCodeView.setOnClickListener(null);
    importCodeView = null;
    changeCodeColorView.setOnClickListener(null);
    changeCodeColorView = null;
    saveCodeView.setOnClickListener(null);
    saveCodeView = null;
  }
}
