/*
 * Generated ButterKnife binding for the main adapter's row holder. The constructor looks up the
 * date label, totals label, header layout and nested list by ID and assigns them. unbind nulls
 * them once and throws if it is called again.
 */
package com.jt.photo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;
import com.jt.photo.widget.MaxListView;

public class ZfbBillListPreviewMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZfbBillListPreviewMainAdapter.ViewHolder target;

  @UiThread
  public ZfbBillListPreviewMainAdapter$ViewHolder_ViewBinding(
      ZfbBillListPreviewMainAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvAlltime = Utils.findRequiredViewAsType(source, R.id.tv_alltime, "field 'tvAlltime'", TextView.class);
    target.tvAllinfo = Utils.findRequiredViewAsType(source, R.id.tv_allinfo, "field 'tvAllinfo'", TextView.class);
    target.clAllzfbtopview = Utils.findRequiredViewAsType(source, R.id.cl_allzfbtopview, "field 'clAllzfbtopview'", ConstraintLayout.class);
    // The nested list must be a MaxListView, the type the holder declares, or the lookup throws.
    target.lvMaxlist = Utils.findRequiredViewAsType(source, R.id.lv_maxlist, "field 'lvMaxlist'", MaxListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZfbBillListPreviewMainAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind reaches this guard and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlltime = null;
    target.tvAllinfo = null;
    target.clAllzfbtopview = null;
    target.lvMaxlist = null;
  }
}
