/*
 * Connects ScanViewActivity to its layout. The constructor finds the title, list and counter views
 * by id, checks their types and stores them in the activity's fields. It also wires the back
 * button to the activity's onClick through a debouncing listener. unbind clears those fields and
 * the listener and may run only once.
 */
package com.jt.teamcamera.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jt.teamcamera.R;

public class ScanViewActivity_ViewBinding implements Unbinder {
    private ScanViewActivity target;

    private View view2131493004;

    @UiThread
    public ScanViewActivity_ViewBinding(ScanViewActivity target) {
        // Uses the window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanViewActivity_ViewBinding(ScanViewActivity target, View view) {
        this.target = target;

        target.mTitleText = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTitleText'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mCountText = Utils.findRequiredViewAsType(view, R.id.tv_photos_count, "field 'mCountText'", TextView.class);

        View view2131493004 = Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'");
        this.view2131493004 = view2131493004;
        // The debouncing listener drops rapid repeat taps before it calls onClick.
        view2131493004.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
             target.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {

        ScanViewActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitleText = null;
        target.mRecyclerView = null;
        target.mCountText = null;

        // Removing the listener drops its reference to the activity.
        view2131493004.setOnClickListener(null);
        view2131493004 = null;
    }
}
