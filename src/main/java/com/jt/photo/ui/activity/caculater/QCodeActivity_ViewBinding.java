/*
 * Connects QCodeActivity's annotated fields to their views: the constructor looks up each id
 * inside a source view and assigns the field directly, and unbind sets them all back to null. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set.
 */
package com.jt.photo.ui.activity.caculater;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class QCodeActivity_ViewBinding implements Unbinder {
  private QCodeActivity target;

  @UiThread
  public QCodeActivity_ViewBinding(QCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QCodeActivity_ViewBinding(QCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.llContext = Utils.findRequiredViewAsType(source, R.id.ll_context, "field 'llContext'", LinearLayout.class);
    target.btScanMyPicture = Utils.findRequiredViewAsType(source, R.id.bt_scan_my_picture, "field 'btScanMyPicture'", Button.class);
    target.btCreatqrcode = Utils.findRequiredViewAsType(source, R.id.bt_creatqrcode, "field 'btCreatqrcode'", Button.class);
    target.cl_setqrcode_type = Utils.findRequiredViewAsType(source, R.id.cl_choose_type, "field 'cl_setqrcode_type'", ConstraintLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_group_set_name, "field 'tv_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QCodeActivity target = this.target;
    // target doubles as the bound flag: after the first unbind it is null, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etText = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.etCompany = null;
    target.llContext = null;
    target.btScanMyPicture = null;
    target.btCreatqrcode = null;
    target.cl_setqrcode_type = null;
    target.tv_type = null;
  }
}
