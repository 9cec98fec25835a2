/*
 * Connects the dialog's cancel and agree buttons to its onClick for ButterKnife, which finds this
 * class by name when the dialog binds. Both views are looked up once at construction and each gets
 * a debouncing listener that forwards to onClick. unbind detaches both listeners and drops every
 * reference, so a second unbind fails.
 */
package com.jt.photo.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class DisclaimerDialog_ViewBinding implements Unbinder {
    private DisclaimerDialog target;

    private View cancelView;
    private View agreeView;
    @UiThread
    public DisclaimerDialog_ViewBinding(DisclaimerDialog dialog) {
        // The decor view holds the buttons only after the content view is set, so this form needs
        // the dialog's layout in place first.
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public DisclaimerDialog_ViewBinding(final  DisclaimerDialog target, View view) {
        this.target = target;

        // findRequiredView throws if the id is absent from the view, naming onClick in its
        // message.
        View canceView = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onClick'");
        cancelView=canceView;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View agreView = Utils.findRequiredView(view, R.id.tv_agree, "method 'onClick'");
        agreeView=agreView;
        agreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A cleared target marks the binding as finished, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

      cancelView.setOnClickListener(null);
      cancelView = null;
      agreeView.setOnClickListener(null);
      agreeView = null;

    }
}
