/*
 * Binds RegisterActivity's title, phone, code and password fields to views in its window, and
 * routes clicks on the code, back and register buttons to the activity's onClick. The constructor
 * resolves every view at once and keeps the three clickable ones so that unbind() can detach their
 * listeners. unbind() also clears each field the constructor set, and it throws if run twice.
 */
package com.jt.teamcamera.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jt.teamcamera.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View tvCodeView;
  private View ivBackView;
  private View tvRegisterView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the whole decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // message names the field or method that needed it.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
    target.mTelEdit = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'mTelEdit'", EditText.class);
    target.mCodeEdit = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mCodeEdit'", EditText.class);
    target.mPwdEdit = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mPwdEdit'", EditText.class);
    // tv_code serves as both the mCodeText field and a click target, so one lookup feeds both the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'mCodeText' and method 'onClick'");
    target.mCodeText = Utils.castView(view, R.id.tv_code, "field 'mCodeText'", TextView.class);
    tvCodeView = view;
    // Debouncing drops a click that arrives before the previous one was handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    tvRegisterView = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mTelEdit = null;
    target.mCodeEdit = null;
    target.mPwdEdit = null;
    target.mCodeText = null;

    // Removing the listeners releases the anonymous classes that hold the activity reference.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
