/*
 * Connects LoginActivity's phone, password and code fields to the views in its window, and routes
 * clicks on the code and login buttons to the activity's onClick. The constructor does every
 * lookup at once. It keeps the two clickable views so that unbind() can later detach their
 * listeners and null each field it set.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, which is how a second call to unbind() is
   * detected.
   */
  private LoginActivity target;

  private View tvCodeView;
  private View tvLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mTelEdit = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'mTelEdit'", EditText.class);
    target.mPwdEdit = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mPwdEdit'", EditText.class);
    // tv_code is both a field and a click target, so one lookup serves the cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'mCodeText' and method 'onClick'");
    target.mCodeText = Utils.castView(view, R.id.tv_code, "field 'mCodeText'", TextView.class);
    tvCodeView = view;
    // The debouncing listener drops a click that arrives before the previous one was handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCodeEdit = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    tvLoginView = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTelEdit = null;
    target.mPwdEdit = null;
    target.mCodeText = null;
    target.mCodeEdit = null;

    // Clearing the listeners releases the anonymous listeners that hold the activity.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
