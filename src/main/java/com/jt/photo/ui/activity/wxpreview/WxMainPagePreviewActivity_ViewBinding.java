/*
 * Assigns WxMainPagePreviewActivity's three bound fields from its view tree and clears them again
 * on unbind. The one-argument constructor searches from the window's decor view. Each lookup
 * throws IllegalStateException if the id is missing or the view has another type.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class WxMainPagePreviewActivity_ViewBinding implements Unbinder {
    private WxMainPagePreviewActivity target;

    @UiThread
    public WxMainPagePreviewActivity_ViewBinding(WxMainPagePreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WxMainPagePreviewActivity_ViewBinding(WxMainPagePreviewActivity target, View source) {
        this.target = target;

        target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
        target.tvMsgnum = Utils.findRequiredViewAsType(source, R.id.tv_msgnum, "field 'tvMsgnum'", TextView.class);
        target.lvDatas = Utils.findRequiredViewAsType(source, R.id.lv_datas, "field 'lvDatas'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WxMainPagePreviewActivity target = this.target;
        // A second unbind finds target already null and throws, so this method may be called only
        // once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleText = null;
        target.tvMsgnum = null;
        target.lvDatas = null;
    }
}
