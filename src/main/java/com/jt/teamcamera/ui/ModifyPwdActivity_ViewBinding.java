/*
 * Binds ModifyPwdActivity's title and its three password fields to views in its window, and routes
 * clicks on the back and confirm buttons to the activity's onClick. The clickable views are kept
 * in fields only so that unbind() can remove their listeners. unbind() also nulls each field the
 * constructor set, and it can run just once.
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

public class ModifyPwdActivity_ViewBinding implements Unbinder {
  private ModifyPwdActivity target;

  private View ivBackView;
  private View tvConfirmView;

  @UiThread
  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    // The decor view is the search root, so this works only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from source or the view has another type, and
    // the message names the field.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
    target.mOldPwdEdit = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'mOldPwdEdit'", EditText.class);
    target.mNewPwdEdit = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'mNewPwdEdit'", EditText.class);
    target.mConfirmPwdEdit = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'mConfirmPwdEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    // Both buttons share onClick, which tells them apart by view id.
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
    ModifyPwdActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mOldPwdEdit = null;
    target.mNewPwdEdit = null;
    target.mConfirmPwdEdit = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
