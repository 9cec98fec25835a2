/*
 * Connects the views of a WxMomentBaseSuggestAddActivity to its fields and later detaches them. A
 * constructor resolves each field by resource id inside a root view. unbind clears the held
 * activity and every field it set, so the binding can be released exactly once.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class WxMomentBaseSuggestAddActivity_ViewBinding implements Unbinder {
  private WxMomentBaseSuggestAddActivity target;

  @UiThread
  public WxMomentBaseSuggestAddActivity_ViewBinding(WxMomentBaseSuggestAddActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxMomentBaseSuggestAddActivity_ViewBinding(WxMomentBaseSuggestAddActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so a layout missing any of these nine views cannot be bound.
    target.tvRbincludeText = Utils.findRequiredViewAsType(source, R.id.tv_rbinclude_text, "field 'tvRbincludeText'", TextView.class);
    target.rbIncludeLeft = Utils.findRequiredViewAsType(source, R.id.rb_include_left, "field 'rbIncludeLeft'", RadioButton.class);
    target.rbIncludeRight = Utils.findRequiredViewAsType(source, R.id.rb_include_right, "field 'rbIncludeRight'", RadioButton.class);
    target.rgInclude = Utils.findRequiredViewAsType(source, R.id.rg_include, "field 'rgInclude'", RadioGroup.class);
    target.tvSuggestuser = Utils.findRequiredViewAsType(source, R.id.tv_suggestuser, "field 'tvSuggestuser'", TextView.class);
    target.clSuggestuser = Utils.findRequiredViewAsType(source, R.id.cl_suggestuser, "field 'clSuggestuser'", ConstraintLayout.class);
    target.tvSuggestorder = Utils.findRequiredViewAsType(source, R.id.tv_suggestorder, "field 'tvSuggestorder'", TextView.class);
    target.clSuggestorder = Utils.findRequiredViewAsType(source, R.id.cl_suggestorder, "field 'clSuggestorder'", ConstraintLayout.class);
    target.etContext = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxMomentBaseSuggestAddActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw here instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRbincludeText = null;
    target.rbIncludeLeft = null;
    target.rbIncludeRight = null;
    target.rgInclude = null;
    target.tvSuggestuser = null;
    target.clSuggestuser = null;
    target.tvSuggestorder = null;
    target.clSuggestorder = null;
    target.etContext = null;
  }
}
