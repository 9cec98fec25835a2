/*
 * Connects ZfbYuebaoPreviewActivity's @BindView fields to the views in its layout and clears them
 * on unbind, using the same lookup-then-null pattern as the red-bag binding. Field names, IDs and
 * types here must match the activity's declarations. For example, ll_bottom is bound from the ID
 * ll_botom_, so the field name and the ID differ.
 */
package com.jt.photo.ui.activity.zfbpreview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class ZfbYuebaoPreviewActivity_ViewBinding implements Unbinder {
    private ZfbYuebaoPreviewActivity target;

    @UiThread
    public ZfbYuebaoPreviewActivity_ViewBinding(ZfbYuebaoPreviewActivity target) {
        // Uses the window decor view as the root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZfbYuebaoPreviewActivity_ViewBinding(ZfbYuebaoPreviewActivity target, View source) {
        this.target = target;

        // vBack only needs click handling, so it is fetched as a plain View without a type check.
        target.vBack = Utils.findRequiredView(source, R.id.v_back, "field 'vBack'");
        target.tvYestodayGet = Utils.findRequiredViewAsType(source, R.id.tv_yestoday_get, "field 'tvYestodayGet'", TextView.class);
        target.tvAllCharge = Utils.findRequiredViewAsType(source, R.id.tv_all_charge, "field 'tvAllCharge'", TextView.class);
        target.tvAllGetcharge = Utils.findRequiredViewAsType(source, R.id.tv_all_getcharge, "field 'tvAllGetcharge'", TextView.class);
        target.tv7daysGet = Utils.findRequiredViewAsType(source, R.id.tv_7days_get, "field 'tv7daysGet'", TextView.class);
        // The type checked here is ConstraintLayout, while setViewLocation casts llMove's layout
        // params to RelativeLayout.LayoutParams; that cast depends on the parent, not on this
        // type.
        target.llMove = Utils.findRequiredViewAsType(source, R.id.ll_move, "field 'llMove'", ConstraintLayout.class);
        target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_botom_, "field 'll_bottom'", LinearLayout.class);
        target.mSyLayout = Utils.findRequiredViewAsType(source, R.id.rl_sy, "field 'mSyLayout'", RelativeLayout.class);
        target.mGoToVipText = Utils.findRequiredViewAsType(source, R.id.tv_goto_vip, "field 'mGoToVipText'", TextView.class);
        target.mYesterDayText = Utils.findRequiredViewAsType(source, R.id.tv_1_, "field 'mYesterDayText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZfbYuebaoPreviewActivity target = this.target;
        // Guards against a second unbind by throwing once the target reference is gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field lets the views be released together with the activity's layout.
        target.vBack = null;
        target.tvYestodayGet = null;
        target.tvAllCharge = null;
        target.tvAllGetcharge = null;
        target.tv7daysGet = null;
        target.llMove = null;
        target.rl_bg = null;
        target.ll_bottom = null;
        target.mSyLayout = null;
        target.mGoToVipText = null;
        target.mYesterDayText = null;
    }
}
