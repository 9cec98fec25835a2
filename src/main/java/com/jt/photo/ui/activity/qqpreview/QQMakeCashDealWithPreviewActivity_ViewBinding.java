package com.jt.photo.ui.activity.qqpreview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class QQMakeCashDealWithPreviewActivity_ViewBinding implements Unbinder {
    private QQMakeCashDealWithPreviewActivity target;

    @UiThread
    public QQMakeCashDealWithPreviewActivity_ViewBinding(QQMakeCashDealWithPreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QQMakeCashDealWithPreviewActivity_ViewBinding(QQMakeCashDealWithPreviewActivity target, View source) {
        this.target = target;

        target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
        target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
        target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
        target.tvCharge1 = Utils.findRequiredViewAsType(source, R.id.tv_charge1, "field 'tvCharge1'", TextView.class);
        target.tvCharge2 = Utils.findRequiredViewAsType(source, R.id.tv_charge2, "field 'tvCharge2'", TextView.class);
        target.tvBankcardinfo = Utils.findRequiredViewAsType(source, R.id.tv_bankcardinfo, "field 'tvBankcardinfo'", TextView.class);
        target.tvDealnum = Utils.findRequiredViewAsType(source, R.id.tv_dealnum, "field 'tvDealnum'", TextView.class);
        target.tvFinsh = Utils.findRequiredViewAsType(source, R.id.tv_finsh, "field 'tvFinsh'", TextView.class);
        target.view = Utils.findRequiredView(source, R.id.v_qqblacktitle, "field 'view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        QQMakeCashDealWithPreviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime1 = null;
        target.tvTime2 = null;
        target.tvTime3 = null;
        target.tvCharge1 = null;
        target.tvCharge2 = null;
        target.tvBankcardinfo = null;
        target.tvDealnum = null;
        target.tvFinsh = null;
        target.view = null;
    }
}
