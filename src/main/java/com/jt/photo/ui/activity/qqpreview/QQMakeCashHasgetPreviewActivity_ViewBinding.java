/*
 * ButterKnife view binding for QQMakeCashHasgetPreviewActivity. The constructor looks up each view
 * by id under a root view and writes it into the activity's fields, and unbind clears those fields
 * again. The activity's fields must therefore be non-private. Binding must happen after the layout
 * is set, because the one-argument constructor searches the window's decor view.
 */
package com.jt.photo.ui.activity.qqpreview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

/**
 * Holds the activity only between binding and unbind; a null target marks the bindings as cleared.
 */
public class QQMakeCashHasgetPreviewActivity_ViewBinding implements Unbinder {
    private QQMakeCashHasgetPreviewActivity target;

    @UiThread
    public QQMakeCashHasgetPreviewActivity_ViewBinding(QQMakeCashHasgetPreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QQMakeCashHasgetPreviewActivity_ViewBinding(QQMakeCashHasgetPreviewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field in the message,
        // when an id is missing from the layout or the view has another type.
        target.tvCharge1 = Utils.findRequiredViewAsType(source, R.id.tv_charge1, "field 'tvCharge1'", TextView.class);
        target.tvCharge2 = Utils.findRequiredViewAsType(source, R.id.tv_charge2, "field 'tvCharge2'", TextView.class);
        target.tvBankcardinfo = Utils.findRequiredViewAsType(source, R.id.tv_bankcardinfo, "field 'tvBankcardinfo'", TextView.class);
        target.tvDealnum = Utils.findRequiredViewAsType(source, R.id.tv_dealnum, "field 'tvDealnum'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, com.jt.teamcamera.R.id.tv_time, "field 'tvTime'", TextView.class);
        target.llTitlemargin = Utils.findRequiredViewAsType(source, R.id.ll_titlemargin, "field 'llTitlemargin'", LinearLayout.class);
        target.llQqTitleBack = Utils.findRequiredViewAsType(source, R.id.ll_qq_title_back, "field 'llQqTitleBack'", LinearLayout.class);
        target.tvQqredtitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_qqredtitle_title, "field 'tvQqredtitleTitle'", TextView.class);
        target.tvWxTitleRighttext = Utils.findRequiredViewAsType(source, R.id.tv_wx_title_righttext, "field 'tvWxTitleRighttext'", TextView.class);
        target.incluedQqTitle = Utils.findRequiredViewAsType(source, R.id.inclued_qq_title, "field 'incluedQqTitle'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QQMakeCashHasgetPreviewActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field means the activity no longer holds references to the bound views.
        target.tvCharge1 = null;
        target.tvCharge2 = null;
        target.tvBankcardinfo = null;
        target.tvDealnum = null;
        target.tvTime = null;
        target.llTitlemargin = null;
        target.llQqTitleBack = null;
        target.tvQqredtitleTitle = null;
        target.tvWxTitleRighttext = null;
        target.incluedQqTitle = null;
    }
}
