/*
 * Binds the widgets of WxPayListPreviewAdapter.ViewHolder in a row view. The constructor fills
 * four holder fields from the row, and unbind sets them back to null.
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
import com.jt.photo.widget.MaxListView;

public class WxPayListPreviewAdapter$ViewHolder_ViewBinding implements Unbinder {

    private WxPayListPreviewAdapter.ViewHolder target;

    @UiThread
    public WxPayListPreviewAdapter$ViewHolder_ViewBinding(
            WxPayListPreviewAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted field name goes into that error message.
        target.itvTopDate = Utils.findRequiredViewAsType(source, R.id.itv_top_date,
                "field 'itvTopDate'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'",
                TextView.class);
        target.ivShuaxuanIcon = Utils.findRequiredViewAsType(source,
                R.id.iv_shuaxuan_icon, "field 'ivShuaxuanIcon'",
                ImageView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list'",
                MaxListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WxPayListPreviewAdapter.ViewHolder target = this.target;
        // A second unbind call fails here. The reference is cleared before the fields, so the
        // holder is released even though its fields are still being reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itvTopDate = null;
        target.tvInfo = null;
        target.ivShuaxuanIcon = null;
        target.list = null;
    }
}
