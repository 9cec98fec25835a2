/*
 * Looks up four required views in a root view and writes them into fields of a WxWellatActivity,
 * then clears those fields again on unbind. The one-argument constructor searches the activity
 * window's decor view. unbind can run only once, because it drops its own target reference before
 * nulling the fields.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class WxWellatActivity_ViewBinding implements Unbinder {
    private WxWellatActivity target;

    @UiThread
    public WxWellatActivity_ViewBinding(WxWellatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WxWellatActivity_ViewBinding(WxWellatActivity target, View source) {
        this.target = target;

        target.ivWxTitileLeft = Utils.findRequiredViewAsType(source, R.id.iv_wx_titile_left, "field 'ivWxTitileLeft'", ImageView.class);
        target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
        target.mSyLayout = Utils.findRequiredViewAsType(source, R.id.rl_sy, "field 'mSyLayout'", RelativeLayout.class);
        target.mGoToVipText = Utils.findRequiredViewAsType(source, R.id.tv_goto_vip, "field 'mGoToVipText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WxWellatActivity target = this.target;
        // A second unbind finds the target already null and fails here rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivWxTitileLeft = null;
        target.tvCharge = null;
        target.mSyLayout = null;
        target.mGoToVipText = null;
    }
}
