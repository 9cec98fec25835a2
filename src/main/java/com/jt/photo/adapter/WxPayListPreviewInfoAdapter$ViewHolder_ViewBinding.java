/*
 * Binds the widgets of WxPayListPreviewInfoAdapter.ViewHolder in a row view. The constructor looks
 * up four required views and assigns them to the holder, and unbind clears them.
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

public class WxPayListPreviewInfoAdapter$ViewHolder_ViewBinding implements
        Unbinder {

    private WxPayListPreviewInfoAdapter.ViewHolder target;

    @UiThread
    public WxPayListPreviewInfoAdapter$ViewHolder_ViewBinding(
            WxPayListPreviewInfoAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when its id is missing or has another view type, naming the field in
        // the message.
        target.ivInfoIcon = Utils.findRequiredViewAsType(source,
                R.id.iv_info_icon, "field 'ivInfoIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source,
                R.id.tv_item_wxmian_text1, "field 'tvTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source,
                R.id.tv_item_wxmain_text2, "field 'tvDate'", TextView.class);
        target.tvPaycharge = Utils.findRequiredViewAsType(source,
                R.id.tv_paycharge, "field 'tvPaycharge'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WxPayListPreviewInfoAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws. The target reference is nulled first, then each holder
        // field is cleared.
        if (target == null) throw new IllegalStateException(
                "Bindings already cleared.");
        this.target = null;

        target.ivInfoIcon = null;
        target.tvTitle = null;
        target.tvDate = null;
        target.tvPaycharge = null;
    }
}
