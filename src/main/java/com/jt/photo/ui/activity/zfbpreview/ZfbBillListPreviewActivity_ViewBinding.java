/*
 * Resolves twelve required views of ZfbBillListPreviewActivity from a root view, assigns them to
 * the activity's fields and nulls them all again in unbind. zfbTitleTopline and titleLine are
 * fetched as plain View. The others are cast to their declared widget classes, so a layout whose
 * id points to a different widget type fails at bind time. Only the fields listed here are
 * touched; the activity's other state is left alone.
 */
package com.jt.photo.ui.activity.zfbpreview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class ZfbBillListPreviewActivity_ViewBinding implements Unbinder {
    private ZfbBillListPreviewActivity target;

    @UiThread
    public ZfbBillListPreviewActivity_ViewBinding(ZfbBillListPreviewActivity target) {
        // Searches the whole window, so every id below must be present in the activity's current
        // layout. The findRequired lookups throw when an id is missing, rather than leaving the
        // field null.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZfbBillListPreviewActivity_ViewBinding(ZfbBillListPreviewActivity target, View source) {
        this.target = target;

        target.zfbTitleTopline = Utils.findRequiredView(source, R.id.zfb_title_topline, "field 'zfbTitleTopline'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", TextView.class);
        target.ivRightIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_right_icon1, "field 'ivRightIcon1'", ImageView.class);
        target.clZfbTitle = Utils.findRequiredViewAsType(source, R.id.cl_zfb_title, "field 'clZfbTitle'", ConstraintLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
        target.tvAlltime = Utils.findRequiredViewAsType(source, R.id.tv_alltime, "field 'tvAlltime'", TextView.class);
        target.tvAllinfo = Utils.findRequiredViewAsType(source, R.id.tv_allinfo, "field 'tvAllinfo'", TextView.class);
        target.clAllzfbtopview = Utils.findRequiredViewAsType(source, R.id.cl_allzfbtopview, "field 'clAllzfbtopview'", ConstraintLayout.class);
        target.mSyLayout = Utils.findRequiredViewAsType(source, R.id.rl_sy, "field 'mSyLayout'", RelativeLayout.class);
        target.mGoToVipText = Utils.findRequiredViewAsType(source, R.id.tv_goto_vip, "field 'mGoToVipText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZfbBillListPreviewActivity target = this.target;
        // Unbinding twice fails here. The target reference is cleared before the fields are
        // nulled, so this binding holds no reference to the activity afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zfbTitleTopline = null;
        target.ivBack = null;
        target.titleLine = null;
        target.ivTitle = null;
        target.ivRightIcon1 = null;
        target.clZfbTitle = null;
        target.list = null;
        target.tvAlltime = null;
        target.tvAllinfo = null;
        target.clAllzfbtopview = null;
        target.mSyLayout = null;
        target.mGoToVipText = null;
    }
}
