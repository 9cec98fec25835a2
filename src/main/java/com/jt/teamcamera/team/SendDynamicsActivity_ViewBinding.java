/*
 * Connects the activity's views and click handlers when bound and disconnects them on unbind. The
 * constructor looks up the title, done, content and grid views in the given root and stores them
 * in the activity's fields. Taps on tv_done and iv_back go to the activity's onClick through
 * debouncing listeners. Both clickable views are kept so unbind can detach their listeners.
 */
package com.jt.teamcamera.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jt.teamcamera.R;
import com.jt.teamcamera.team.widget.MyGridView;

public class SendDynamicsActivity_ViewBinding implements Unbinder {
    private SendDynamicsActivity target;
    private View tvDoneView;
    private View ivBackView;

    @UiThread
    public SendDynamicsActivity_ViewBinding(SendDynamicsActivity activity) {
        // Binds against the window's decor view, so the layout must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SendDynamicsActivity_ViewBinding(final SendDynamicsActivity target, View source) {
        this.target = target;
        // The findRequired lookups throw if an id is missing from source.
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
        View clickView = Utils.findRequiredView(source, R.id.tv_done, "field 'mDoneText' and method 'onClick'");
        target.mDoneText = Utils.castView(clickView, R.id.tv_done, "field 'mDoneText'", TextView.class);
        this.tvDoneView = clickView;
        // The debouncing listener ignores a click that follows another too closely, such as a
        // double tap on Publish.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContentEdit'",
                EditText.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'",
                MyGridView.class);
        clickView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        this.ivBackView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    public void unbind() {
        SendDynamicsActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTitleText = null;
            target.mDoneText = null;
            target.mContentEdit = null;
            target.mGridView = null;
            // Removing the listeners stops the views from holding a reference to the activity.
            this.tvDoneView.setOnClickListener(null);
            this.tvDoneView = null;
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
        }
    }
}
