/*
 * Binds WxPayPreviewAdapter.ViewHolder to an inflated row. The constructor looks up each of the
 * holder's twenty-one views by resource id in that row and writes it into the matching field.
 * unbind() clears those fields again. ButterKnife.bind in ViewHolder's constructor creates one
 * instance per inflated row, and unbind may run at most once after that.
 */
package com.jt.photo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class WxPayPreviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private WxPayPreviewAdapter.ViewHolder target;

  @UiThread
  public WxPayPreviewAdapter$ViewHolder_ViewBinding(WxPayPreviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception quoting the field description if the id is missing from
    // source or the view is not of the requested class. The row layout must therefore contain all
    // twenty-one ids with these widget types.
    target.tvTimeTop = Utils.findRequiredViewAsType(source, R.id.tv_time_top, "field 'tvTimeTop'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_info_time, "field 'tvInfoTime'", TextView.class);
    target.tvChargeType = Utils.findRequiredViewAsType(source, R.id.tv_charge_type, "field 'tvChargeType'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.tvInfoTitle0 = Utils.findRequiredViewAsType(source, R.id.tv_info_title_0, "field 'tvInfoTitle0'", TextView.class);
    target.tvInfoText0 = Utils.findRequiredViewAsType(source, R.id.tv_info_text_0, "field 'tvInfoText0'", TextView.class);
    target.llInfo0 = Utils.findRequiredViewAsType(source, R.id.ll_info_0, "field 'llInfo0'", LinearLayout.class);
    target.tvInfoTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_info_title_1, "field 'tvInfoTitle1'", TextView.class);
    target.tvInfoText1 = Utils.findRequiredViewAsType(source, R.id.tv_info_text_1, "field 'tvInfoText1'", TextView.class);
    target.llInfo1 = Utils.findRequiredViewAsType(source, R.id.ll_info_1, "field 'llInfo1'", LinearLayout.class);
    target.tvInfoTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_info_title_2, "field 'tvInfoTitle2'", TextView.class);
    target.tvInfoText2 = Utils.findRequiredViewAsType(source, R.id.tv_info_text_2, "field 'tvInfoText2'", TextView.class);
    target.llInfo2 = Utils.findRequiredViewAsType(source, R.id.ll_info_2, "field 'llInfo2'", LinearLayout.class);
    target.tvInfoTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_info_title_3, "field 'tvInfoTitle3'", TextView.class);
    target.tvInfoText3 = Utils.findRequiredViewAsType(source, R.id.tv_info_text_3, "field 'tvInfoText3'", TextView.class);
    target.llInfo3 = Utils.findRequiredViewAsType(source, R.id.ll_info_3, "field 'llInfo3'", LinearLayout.class);
    target.llInflist = Utils.findRequiredViewAsType(source, R.id.ll_inflist, "field 'llInflist'", LinearLayout.class);
    target.clBotomSimple = Utils.findRequiredViewAsType(source, R.id.cl_botom_simple, "field 'clBotomSimple'", ConstraintLayout.class);
    target.clBotom2icon = Utils.findRequiredViewAsType(source, R.id.cl_botom_2icon, "field 'clBotom2icon'", ConstraintLayout.class);
    target.clBotom2bt = Utils.findRequiredViewAsType(source, R.id.cl_botom_2bt, "field 'clBotom2bt'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the views can still be nulled after
    // this binding has let go of the holder.
    WxPayPreviewAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views, so a holder that
    // outlives its row does not keep those views reachable.
    target.tvTimeTop = null;
    target.tvTitle = null;
    target.tvInfoTime = null;
    target.tvChargeType = null;
    target.tvCharge = null;
    target.tvInfoTitle0 = null;
    target.tvInfoText0 = null;
    target.llInfo0 = null;
    target.tvInfoTitle1 = null;
    target.tvInfoText1 = null;
    target.llInfo1 = null;
    target.tvInfoTitle2 = null;
    target.tvInfoText2 = null;
    target.llInfo2 = null;
    target.tvInfoTitle3 = null;
    target.tvInfoText3 = null;
    target.llInfo3 = null;
    target.llInflist = null;
    target.clBotomSimple = null;
    target.clBotom2icon = null;
    target.clBotom2bt = null;
  }
}
