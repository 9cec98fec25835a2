/*
 * Binds each view field of WxMomentPreviewAdapter.ViewHolder to its view inside one inflated
 * moment row, and can clear those fields again. The constructor looks up every field by resource
 * id in the source view at once, and unbind() nulls them all. One binder serves one target and can
 * be unbound only once.
 */
package com.jt.photo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;
import com.jt.photo.widget.MaxGridView;
import com.jt.photo.widget.MaxListView;

public class WxMomentPreviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind() runs. Null afterwards marks the binding as cleared.
   */
  private WxMomentPreviewAdapter.ViewHolder target;

  @UiThread
  public WxMomentPreviewAdapter$ViewHolder_ViewBinding(WxMomentPreviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife throws IllegalStateException, naming the field from the quoted description, when
    // the id is missing from source or the view is not of the requested class. A layout change
    // therefore fails on the first bind rather than later.
    target.ivMomentUsericon = Utils.findRequiredViewAsType(source, R.id.iv_moment_usericon, "field 'ivMomentUsericon'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvMomenttext = Utils.findRequiredViewAsType(source, R.id.tv_momenttext, "field 'tvMomenttext'", TextView.class);
    target.tvMomentTextmore = Utils.findRequiredViewAsType(source, R.id.tv_moment_textmore, "field 'tvMomentTextmore'", TextView.class);
    target.gv9image = Utils.findRequiredViewAsType(source, R.id.gv_9image, "field 'gv9image'", MaxGridView.class);
    target.ivSingleimage = Utils.findRequiredViewAsType(source, R.id.iv_singleimage, "field 'ivSingleimage'", ImageView.class);
    target.tvMomentLocation = Utils.findRequiredViewAsType(source, R.id.tv_moment_location, "field 'tvMomentLocation'", TextView.class);
    target.tvMomentTime = Utils.findRequiredViewAsType(source, R.id.tv_moment_time, "field 'tvMomentTime'", TextView.class);
    target.tvMomentDelete = Utils.findRequiredViewAsType(source, R.id.tv_moment_delete, "field 'tvMomentDelete'", TextView.class);
    target.ivMomentSuggest = Utils.findRequiredViewAsType(source, R.id.iv_moment_suggest, "field 'ivMomentSuggest'", ImageView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    // This field is a plain View, so only its presence is checked and no cast is needed.
    target.vZanandsugestLine = Utils.findRequiredView(source, R.id.v_zanandsugest_line, "field 'vZanandsugestLine'");
    target.lvSuggest = Utils.findRequiredViewAsType(source, R.id.lv_suggest, "field 'lvSuggest'", MaxListView.class);
    target.llBottomZanSuggest = Utils.findRequiredViewAsType(source, R.id.ll_bottom_zan_suggest, "field 'llBottomZanSuggest'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxMomentPreviewAdapter.ViewHolder target = this.target;
    // A second unbind() call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the check above catches any later
    // call.
    this.target = null;

    target.ivMomentUsericon = null;
    target.tvUsername = null;
    target.tvMomenttext = null;
    target.tvMomentTextmore = null;
    target.gv9image = null;
    target.ivSingleimage = null;
    target.tvMomentLocation = null;
    target.tvMomentTime = null;
    target.tvMomentDelete = null;
    target.ivMomentSuggest = null;
    target.tvZan = null;
    target.vZanandsugestLine = null;
    target.lvSuggest = null;
    target.llBottomZanSuggest = null;
  }
}
