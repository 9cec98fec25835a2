/*
 * Attaches an ExamineMemberActivity to its views: the constructor looks up the title text, list,
 * refresh layout and empty-state layout under a source view and stores them in the activity's
 * fields, then routes back-button clicks to the activity's onClick. unbind undoes this once,
 * clearing those fields and removing the click listener, and throws if it is called a second time.
 */
package com.jt.teamcamera.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jt.teamcamera.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExamineMemberActivity_ViewBinding implements Unbinder {
    private ExamineMemberActivity target;

    /**
     * Holds the back button so unbind can detach its listener later.
     */
    private View view2131493004;

    @UiThread
    public ExamineMemberActivity_ViewBinding(ExamineMemberActivity target) {
        // Searches from the window's decor view so the whole activity layout is covered; the
        // content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamineMemberActivity_ViewBinding(final ExamineMemberActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description names the field in the error raised when the id is missing or the
        // view has another type.
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131493004 = view;
        // The debouncing listener drops a repeated click that arrives before the first one is
        // handled, then forwards to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamineMemberActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of touching released
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleText = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mEmptyLayout = null;

        view2131493004.setOnClickListener(null);
        view2131493004 = null;
    }
}
