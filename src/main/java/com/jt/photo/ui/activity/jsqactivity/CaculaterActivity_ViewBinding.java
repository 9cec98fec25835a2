/*
 * Connects CaculaterActivity's view fields to the views of its layout and later clears them again.
 * The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any given root. It assigns each field by id and fails with an exception naming the
 * field when a view is missing or of the wrong type. unbind nulls every field and the stored
 * target, so a second call throws.
 */
package com.jt.photo.ui.activity.jsqactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class CaculaterActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null means the bindings are already cleared.
   */
  private CaculaterActivity target;

  @UiThread
  public CaculaterActivity_ViewBinding(CaculaterActivity target) {
    // The decor view holds the content set by setContentView, so this must run after the layout is
    // set, as initView does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaculaterActivity_ViewBinding(CaculaterActivity target, View source) {
    this.target = target;

    // Each id here must match a @BindView annotation on the activity, and that field must be
    // non-private for this direct assignment.
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvKl = Utils.findRequiredViewAsType(source, R.id.tv_kl, "field 'tvKl'", TextView.class);
    target.tvKr = Utils.findRequiredViewAsType(source, R.id.tv_kr, "field 'tvKr'", TextView.class);
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'tvB'", TextView.class);
    target.tvC = Utils.findRequiredViewAsType(source, R.id.tv_c, "field 'tvC'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv9'", TextView.class);
    target.tvX = Utils.findRequiredViewAsType(source, R.id.tv_x, "field 'tvX'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv_0, "field 'tv0'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvEqual = Utils.findRequiredViewAsType(source, R.id.tv_equal, "field 'tvEqual'", TextView.class);
    // The expression and record lines come from tv_curent_number and tv_numberrecord, not from ids
    // that match the field names.
    target.text_express = Utils.findRequiredViewAsType(source, R.id.tv_curent_number, "field 'text_express'", TextView.class);
    target.text_result = Utils.findRequiredViewAsType(source, R.id.tv_numberrecord, "field 'text_result'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivNosound = Utils.findRequiredViewAsType(source, R.id.iv_nosound, "field 'ivNosound'", ImageView.class);
    // The copy area is bound as a plain View, since its field type is View and no type check is
    // needed.
    target.view = Utils.findRequiredView(source, R.id.view_copy, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CaculaterActivity target = this.target;
    // Checking and clearing target first means unbind can succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any later use of them in
    // the activity would throw NullPointerException.
    target.tvClear = null;
    target.ivDelete = null;
    target.tvCopy = null;
    target.tvKl = null;
    target.tvKr = null;
    target.tvB = null;
    target.tvC = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tvX = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tvReduce = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tvAdd = null;
    target.tv0 = null;
    target.tvPoint = null;
    target.tvEqual = null;
    target.text_express = null;
    target.text_result = null;
    target.ivBack = null;
    target.ivNosound = null;
    target.view = null;
  }
}
