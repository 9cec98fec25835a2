/*
 * Connects each @BindView field of WxGroupCallPreviewActivity to its view. The constructors look
 * every resource id up under a root view and store the result directly in the activity's
 * package-private fields, and unbind sets those fields back to null. The one-argument constructor
 * uses the activity window's decor view as the root, so the activity's content must already be set
 * when it runs. unbind may be called once: a second call finds target cleared and throws.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class WxGroupCallPreviewActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is what marks
     * the binding as cleared.
     */
    private WxGroupCallPreviewActivity target;

    @UiThread
    public WxGroupCallPreviewActivity_ViewBinding(WxGroupCallPreviewActivity target) {
        // Delegates with the decor view, which contains the whole content layout, so every id
        // below can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups go through ButterKnife's Utils. findRequiredView throws IllegalStateException when
     * the id is absent under source, and findRequiredViewAsType also casts to the given class, so
     * a view of the wrong type fails here too. The quoted field description only feeds those error
     * messages.
     */
    @UiThread
    public WxGroupCallPreviewActivity_ViewBinding(WxGroupCallPreviewActivity target, View source) {
        this.target = target;

        // The four tile sets, ids ending _0 to _3, each map a plain View, two ImageViews and a
        // RelativeLayout container. initData and setBeanToView pair them by that suffix.
        target.viewGroupcall0 = Utils.findRequiredView(source, R.id.view_groupcall_0, "field 'viewGroupcall0'");
        target.ivGroupcallDian0 = Utils.findRequiredViewAsType(source, R.id.iv_groupcall_dian_0, "field 'ivGroupcallDian0'", ImageView.class);
        target.ivGroupcallBottom0 = Utils.findRequiredViewAsType(source, R.id.iv_groupcall_bottom_0, "field 'ivGroupcallBottom0'", ImageView.class);
        target.rlGroupcall0 = Utils.findRequiredViewAsType(source, R.id.rl_groupcall_0, "field 'rlGroupcall0'", RelativeLayout.class);
        target.viewGroupcall1 = Utils.findRequiredView(source, R.id.view_groupcall_1, "field 'viewGroupcall1'");
        target.ivGroupcallDian1 = Utils.findRequiredViewAsType(source, R.id.iv_groupcall_dian_1, "field 'ivGroupcallDian1'", ImageView.class);
        target.ivGroupcallBottom1 = Utils.findRequiredViewAsType(source, R.id.iv_groupcall_bottom_1, "field 'ivGroupcallBottom1'", ImageView.class);
        target.rlGroupcall1 = Utils.findRequiredViewAsType(source, R.id.rl_groupcall_1, "field 'rlGroupcall1'", RelativeLayout.class);
        target.viewGroupcall2 = Utils.findRequiredView(source, R.id.view_groupcall_2, "field 'viewGroupcall2'");
        target.ivGroupcallDian2 = Utils.findRequiredViewAsType(source, R.id.iv_groupcall_dian_2, "field 'ivGroupcallDian2'", ImageView.class);
        target.ivGroupcallBottom2 = Utils.findRequiredViewAsType(source, R.id.iv_groupcall_bottom_2, "field 'ivGroupcallBottom2'", ImageView.class);
        target.rlGroupcall2 = Utils.findRequiredViewAsType(source, R.id.rl_groupcall_2, "field 'rlGroupcall2'", RelativeLayout.class);
        target.viewGroupcall3 = Utils.findRequiredView(source, R.id.view_groupcall_3, "field 'viewGroupcall3'");
        target.ivGroupcallDian3 = Utils.findRequiredViewAsType(source, R.id.iv_groupcall_dian_3, "field 'ivGroupcallDian3'", ImageView.class);
        target.ivGroupcallBottom3 = Utils.findRequiredViewAsType(source, R.id.iv_groupcall_bottom_3, "field 'ivGroupcallBottom3'", ImageView.class);
        target.rlGroupcall3 = Utils.findRequiredViewAsType(source, R.id.rl_groupcall_3, "field 'rlGroupcall3'", RelativeLayout.class);
        target.llUsersBottom = Utils.findRequiredViewAsType(source, R.id.ll_users_bottom, "field 'llUsersBottom'", LinearLayout.class);
        target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
        target.ivUsericon0 = Utils.findRequiredViewAsType(source, R.id.iv_usericon_0, "field 'ivUsericon0'", ImageView.class);
        target.ivUsericon1 = Utils.findRequiredViewAsType(source, R.id.iv_usericon_1, "field 'ivUsericon1'", ImageView.class);
        target.ivUsericon2 = Utils.findRequiredViewAsType(source, R.id.iv_usericon_2, "field 'ivUsericon2'", ImageView.class);
        target.ivUsericon3 = Utils.findRequiredViewAsType(source, R.id.iv_usericon_3, "field 'ivUsericon3'", ImageView.class);
        // linearLayout15 is the tile container that setBeanToView resizes, and imageView18 is the
        // back icon that initView gives a finish listener.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout15, "field 'linearLayout'", LinearLayout.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.imageView18, "field 'iv_back'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local before clearing the field, so the activity's views can still
        // be released through it.
        WxGroupCallPreviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views. Activity code that
        // touches them afterwards gets a NullPointerException.
        target.viewGroupcall0 = null;
        target.ivGroupcallDian0 = null;
        target.ivGroupcallBottom0 = null;
        target.rlGroupcall0 = null;
        target.viewGroupcall1 = null;
        target.ivGroupcallDian1 = null;
        target.ivGroupcallBottom1 = null;
        target.rlGroupcall1 = null;
        target.viewGroupcall2 = null;
        target.ivGroupcallDian2 = null;
        target.ivGroupcallBottom2 = null;
        target.rlGroupcall2 = null;
        target.viewGroupcall3 = null;
        target.ivGroupcallDian3 = null;
        target.ivGroupcallBottom3 = null;
        target.rlGroupcall3 = null;
        target.llUsersBottom = null;
        target.tvCallTime = null;
        target.ivUsericon0 = null;
        target.ivUsericon1 = null;
        target.ivUsericon2 = null;
        target.ivUsericon3 = null;
        target.linearLayout = null;
        target.iv_back = null;
    }
}
