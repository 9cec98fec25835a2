/*
 * Binds SCQCodeActivity's ten annotated view fields by resource id when constructed, and nulls
 * them all again on unbind. The constructor must see a view tree that already holds every id,
 * since each lookup is required; unbind may run only once per binding.
 */
package com.jt.photo.ui.activity.caculater;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class SCQCodeActivity_ViewBinding implements Unbinder {
  private SCQCodeActivity target;

  @UiThread
  public SCQCodeActivity_ViewBinding(SCQCodeActivity target) {
    // Uses the window's decor view as the search root, so setContentView has to come first, as in
    // SCQCodeActivity.initView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SCQCodeActivity_ViewBinding(SCQCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the given class; the quoted
    // field name appears in that error.
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.llContext = Utils.findRequiredViewAsType(source, R.id.ll_context, "field 'llContext'", LinearLayout.class);
    target.btScanMyPicture = Utils.findRequiredViewAsType(source, R.id.bt_scan_my_picture, "field 'btScanMyPicture'", Button.class);
    target.btCreatqrcode = Utils.findRequiredViewAsType(source, R.id.bt_creatqrcode, "field 'btCreatqrcode'", Button.class);
    // The cl_choose_type id fills the field cl_setqrcode_type, and tv_group_set_name fills
    // tv_type; ids and field names differ here.
    target.cl_setqrcode_type = Utils.findRequiredViewAsType(source, R.id.cl_choose_type, "field 'cl_setqrcode_type'", ConstraintLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_group_set_name, "field 'tv_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SCQCodeActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails fast.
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
