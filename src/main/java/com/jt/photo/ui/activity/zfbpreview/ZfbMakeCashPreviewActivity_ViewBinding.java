/*
 * Binds the 17 fields that ZfbMakeCashPreviewActivity marks with @BindView to views in its layout,
 * and clears them on unbind. The constructor looks up each id under a root view and writes the
 * result into the activity's package-visible fields. If an id is missing, or a typed lookup finds
 * a view of another class, binding throws IllegalStateException naming the field. The layout must
 * be set before construction, and unbind may run only once.
 */
package com.jt.photo.ui.activity.zfbpreview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class ZfbMakeCashPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the binding as released.
   */
  private ZfbMakeCashPreviewActivity target;

  @UiThread
  public ZfbMakeCashPreviewActivity_ViewBinding(ZfbMakeCashPreviewActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZfbMakeCashPreviewActivity_ViewBinding(ZfbMakeCashPreviewActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // titleLine and zfbtopline use untyped lookups, so a view of any kind with those ids is
    // accepted.
    target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", TextView.class);
    target.ivBankicon = Utils.findRequiredViewAsType(source, R.id.iv_bankicon, "field 'ivBankicon'", ImageView.class);
    target.tvBankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'tvBankname'", TextView.class);
    target.tvCashCharge = Utils.findRequiredViewAsType(source, R.id.tv_cash_charge, "field 'tvCashCharge'", TextView.class);
    target.clIsNeedReducecharge = Utils.findRequiredViewAsType(source, R.id.cl_is_need_reducecharge, "field 'clIsNeedReducecharge'", ConstraintLayout.class);
    target.tvSendtime = Utils.findRequiredViewAsType(source, R.id.tv_sendtime, "field 'tvSendtime'", TextView.class);
    target.tvDealtime = Utils.findRequiredViewAsType(source, R.id.tv_dealtime, "field 'tvDealtime'", TextView.class);
    target.tvGettime = Utils.findRequiredViewAsType(source, R.id.tv_gettime, "field 'tvGettime'", TextView.class);
    target.tvBankcardinfo = Utils.findRequiredViewAsType(source, R.id.tv_bankcardinfo, "field 'tvBankcardinfo'", TextView.class);
    target.tvDealType = Utils.findRequiredViewAsType(source, R.id.tv_deal_type, "field 'tvDealType'", TextView.class);
    target.tvCreattime = Utils.findRequiredViewAsType(source, R.id.tv_creattime, "field 'tvCreattime'", TextView.class);
    target.tvDealnumber = Utils.findRequiredViewAsType(source, R.id.tv_dealnumber, "field 'tvDealnumber'", TextView.class);
    target.tvNeedReduceCharge = Utils.findRequiredViewAsType(source, R.id.tv_needreducecharge, "field 'tvNeedReduceCharge'", TextView.class);
    // The field and id names differ here: the id cl_zfb_title fills cl_title.
    target.cl_title = Utils.findRequiredViewAsType(source, R.id.cl_zfb_title, "field 'cl_title'", ConstraintLayout.class);
    target.zfbtopline = Utils.findRequiredView(source, R.id.zfb_title_topline, "field 'zfbtopline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ZfbMakeCashPreviewActivity target = this.target;
    // A repeat call throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here, so these fields hold none of the
    // layout's views after unbind.
    target.ivBack = null;
    target.titleLine = null;
    target.ivTitle = null;
    target.ivBankicon = null;
    target.tvBankname = null;
    target.tvCashCharge = null;
    target.clIsNeedReducecharge = null;
    target.tvSendtime = null;
    target.tvDealtime = null;
    target.tvGettime = null;
    target.tvBankcardinfo = null;
    target.tvDealType = null;
    target.tvCreattime = null;
    target.tvDealnumber = null;
    target.tvNeedReduceCharge = null;
    target.cl_title = null;
    target.zfbtopline = null;
  }
}
