/*
 * Finds seven views of WxChangeListPreviewActivity under a root view and stores each in the
 * activity's fields; unbind nulls them all. No listeners are attached here, because the activity
 * wires its own clicks. The one-argument constructor searches the window's decor view, so the
 * activity's content must be set first.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class WxChangeListPreviewActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    private WxChangeListPreviewActivity target;

    @UiThread
    public WxChangeListPreviewActivity_ViewBinding(WxChangeListPreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WxChangeListPreviewActivity_ViewBinding(WxChangeListPreviewActivity target, View source) {
        this.target = target;

        target.ivWxTitileLeft = Utils.findRequiredViewAsType(source, R.id.iv_wx_titile_left, "field 'ivWxTitileLeft'", ImageView.class);
        target.tvWxTitileTitletext = Utils.findRequiredViewAsType(source, R.id.tv_wx_titile_titletext, "field 'tvWxTitileTitletext'", TextView.class);
        // view2 is declared as a plain View, so it uses findRequiredView without a type check.
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.tvWxTitleRighttext = Utils.findRequiredViewAsType(source, R.id.tv_wx_title_righttext, "field 'tvWxTitleRighttext'", TextView.class);
        // Each required lookup throws if the id is missing or the view has another class, naming
        // the field in the message.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
        target.mSyLayout = Utils.findRequiredViewAsType(source, R.id.rl_sy, "field 'mSyLayout'", RelativeLayout.class);
        target.mGoToVipText = Utils.findRequiredViewAsType(source, R.id.tv_goto_vip, "field 'mGoToVipText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WxChangeListPreviewActivity target = this.target;
        // A second unbind throws rather than silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivWxTitileLeft = null;
        target.tvWxTitileTitletext = null;
        target.view2 = null;
        target.tvWxTitleRighttext = null;
        target.list = null;
        target.mSyLayout = null;
        target.mGoToVipText = null;
    }
}
