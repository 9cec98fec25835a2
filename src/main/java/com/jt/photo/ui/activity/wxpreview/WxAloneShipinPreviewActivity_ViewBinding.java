/*
 * Finds six views of WxAloneShipinPreviewActivity under a root view and stores each in a field of
 * the activity; unbind nulls them again. No listeners are attached here, because the activity sets
 * its own in initView. The one-argument constructor searches the window's decor view.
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

public class WxAloneShipinPreviewActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind checks this and throws.
     */
    private WxAloneShipinPreviewActivity target;

    @UiThread
    public WxAloneShipinPreviewActivity_ViewBinding(WxAloneShipinPreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WxAloneShipinPreviewActivity_ViewBinding(WxAloneShipinPreviewActivity target, View source) {
        this.target = target;

        target.backImage = Utils.findRequiredViewAsType(source, R.id.imageView37, "field 'backImage'", ImageView.class);
        target.ivOtherScreen = Utils.findRequiredViewAsType(source, R.id.iv_other_screen, "field 'ivOtherScreen'", ImageView.class);
        // This id comes from com.jt.teamcamera.R rather than the app's own R, matching the
        // activity's @BindView.
        target.tvTime = Utils.findRequiredViewAsType(source, com.jt.teamcamera.R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivMyScreen = Utils.findRequiredViewAsType(source, R.id.iv_my_screen, "field 'ivMyScreen'", ImageView.class);
        target.mSyLayout = Utils.findRequiredViewAsType(source, R.id.rl_sy, "field 'mSyLayout'", RelativeLayout.class);
        target.mGoToVipText = Utils.findRequiredViewAsType(source, R.id.tv_goto_vip, "field 'mGoToVipText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WxAloneShipinPreviewActivity target = this.target;
        // Failing fast here keeps a double unbind from going unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImage = null;
        target.ivOtherScreen = null;
        target.tvTime = null;
        target.ivMyScreen = null;
        target.mSyLayout = null;
        target.mGoToVipText = null;
    }
}
