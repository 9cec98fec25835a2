/*
 * Binds the bill-row ViewHolder fields to views looked up by ID inside an inflated row, and clears
 * them again on unbind. The constructor fills the eight fields in one pass. unbind nulls those
 * fields and drops the target reference, so a second unbind call fails.
 */
package com.jt.photo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class ZfbBillListPreviewInfoAdaper$ViewHolder_ViewBinding implements Unbinder {
  private ZfbBillListPreviewInfoAdaper.ViewHolder target;

  @UiThread
  public ZfbBillListPreviewInfoAdaper$ViewHolder_ViewBinding(
      ZfbBillListPreviewInfoAdaper.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from source or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.ivUserhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'ivUserhead'", ImageView.class);
    target.ivUserlevericon = Utils.findRequiredViewAsType(source, R.id.iv_userlevericon, "field 'ivUserlevericon'", ImageView.class);
    target.viewTopline = Utils.findRequiredView(source, R.id.view_topline, "field 'viewTopline'");
    target.tvBilltitle = Utils.findRequiredViewAsType(source, R.id.tv_billtitle, "field 'tvBilltitle'", TextView.class);
    target.tvBillType = Utils.findRequiredViewAsType(source, R.id.tv_bill_type, "field 'tvBillType'", TextView.class);
    target.tvBilltime = Utils.findRequiredViewAsType(source, R.id.tv_billtime, "field 'tvBilltime'", TextView.class);
    target.tv_charge = Utils.findRequiredViewAsType(source, R.id.tv_billcharge, "field 'tv_charge'", TextView.class);
    target.tvBillState = Utils.findRequiredViewAsType(source, R.id.tv_bill_state, "field 'tvBillState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZfbBillListPreviewInfoAdaper.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws, so unbind may run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the guard above.
    this.target = null;

    target.ivUserhead = null;
    target.ivUserlevericon = null;
    target.viewTopline = null;
    target.tvBilltitle = null;
    target.tvBillType = null;
    target.tvBilltime = null;
    target.tv_charge = null;
    target.tvBillState = null;
  }
}
