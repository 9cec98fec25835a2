/*
 * Connects ZfbRedBagPreviewActivity's @BindView fields to the views in its layout and disconnects
 * them again. The constructors look up each view by resource ID under a root view and write it
 * straight into the activity's package-visible fields. unbind nulls the same fields and drops the
 * activity reference. Each field bound here must match a @BindView in the activity by name, ID and
 * type, so renaming or retyping one means changing both files.
 */
package com.jt.photo.ui.activity.zfbpreview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class ZfbRedBagPreviewActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the fields; it is null after unbind, which is how a repeated
     * unbind is detected.
     */
    private ZfbRedBagPreviewActivity target;

    @UiThread
    public ZfbRedBagPreviewActivity_ViewBinding(ZfbRedBagPreviewActivity target) {
        // With no root supplied, the window's decor view is used, so the whole activity layout is
        // searched; the content view must already be set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZfbRedBagPreviewActivity_ViewBinding(ZfbRedBagPreviewActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field from the quoted description when the ID
        // is missing or the view has another type. A layout change therefore shows up at bind time
        // rather than as a later null.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // titleLine is typed as a plain View, so no type is checked for it.
        target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
        target.tvBackText = Utils.findRequiredViewAsType(source, R.id.tv_zfb_back, "field 'tvBackText'", TextView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", TextView.class);
        target.ivCenterTitle = Utils.findRequiredViewAsType(source, R.id.iv_title_center, "field 'ivCenterTitle'", TextView.class);
        target.tvSenderName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tvSenderName'", TextView.class);
        target.ivSenderUsericon = Utils.findRequiredViewAsType(source, R.id.iv_sender_usericon, "field 'ivSenderUsericon'", ImageView.class);
        target.tvSenderWish = Utils.findRequiredViewAsType(source, R.id.tv_sender_wish, "field 'tvSenderWish'", TextView.class);
        target.tvSenderCharge = Utils.findRequiredViewAsType(source, R.id.tv_sender_charge, "field 'tvSenderCharge'", TextView.class);
        target.llSenderBaginfo = Utils.findRequiredViewAsType(source, R.id.ll_sender_baginfo, "field 'llSenderBaginfo'", LinearLayout.class);
        target.tvGeterInfo = Utils.findRequiredViewAsType(source, R.id.tv_geter_info, "field 'tvGeterInfo'", TextView.class);
        target.ivGeterIcon = Utils.findRequiredViewAsType(source, R.id.iv_geter_icon, "field 'ivGeterIcon'", ImageView.class);
        target.tvGeterName = Utils.findRequiredViewAsType(source, R.id.tv_geter_name, "field 'tvGeterName'", TextView.class);
        target.tvGeterCharge = Utils.findRequiredViewAsType(source, R.id.tv_geter_charge, "field 'tvGeterCharge'", TextView.class);
        target.tvGeterTime = Utils.findRequiredViewAsType(source, R.id.tv_geter_time, "field 'tvGeterTime'", TextView.class);
        target.clGeterInfo = Utils.findRequiredViewAsType(source, R.id.cl_geter_info, "field 'clGeterInfo'", ConstraintLayout.class);
        target.llGeterInfo = Utils.findRequiredViewAsType(source, R.id.ll_geter_info, "field 'llGeterInfo'", LinearLayout.class);
        target.tv_redbag_number = Utils.findRequiredViewAsType(source, R.id.tv_redbag_number, "field 'tv_redbag_number'", TextView.class);
        target.cl_zfbtitle = Utils.findRequiredViewAsType(source, R.id.cl_zfb_title, "field 'cl_zfbtitle'", ConstraintLayout.class);
        target.tv_redbag_notget = Utils.findRequiredViewAsType(source, R.id.tv_redbag_notget, "field 'tv_redbag_notget'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZfbRedBagPreviewActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared first, so while the fields are nulled the target is reachable
        // only through the local copy.
        this.target = null;

        // Nulling the views lets them be collected with the layout even if this object outlives
        // the activity; any code that touches these fields afterwards sees null.
        target.ivBack = null;
        target.titleLine = null;
        target.tvBackText = null;
        target.ivTitle = null;
        target.ivCenterTitle = null;
        target.tvSenderName = null;
        target.ivSenderUsericon = null;
        target.tvSenderWish = null;
        target.tvSenderCharge = null;
        target.llSenderBaginfo = null;
        target.tvGeterInfo = null;
        target.ivGeterIcon = null;
        target.tvGeterName = null;
        target.tvGeterCharge = null;
        target.tvGeterTime = null;
        target.clGeterInfo = null;
        target.llGeterInfo = null;
        target.tv_redbag_number = null;
        target.cl_zfbtitle = null;
        target.tv_redbag_notget = null;
    }
}
