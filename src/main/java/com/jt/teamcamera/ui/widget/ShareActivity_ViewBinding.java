/*
 * Connects ShareActivity's two annotated view fields and its onClick handler to the views in a
 * layout tree. The constructor finds each required view by id and fills mTitleText and
 * mRecyclerView. It routes clicks on the back and share views through debouncing listeners to
 * target.onClick, and keeps those two views so unbind can detach their listeners. unbind nulls the
 * activity's fields and may run only once.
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

public class ShareActivity_ViewBinding implements Unbinder
{
    private ShareActivity target;

    private View view2131493004;
    private View view2131493312;

    @UiThread
    public ShareActivity_ViewBinding(ShareActivity target)
    {
        // With no explicit root, views are looked up under the activity window's decor view, so
        // the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareActivity_ViewBinding(final ShareActivity target, View source)
    {
        this.target = target;

        View view;
        // The lookup fails if the id is missing or the view has another type; the string names the
        // field in that error.
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        // The back view is stored so unbind can later remove its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131493004 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
        view2131493312 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ShareActivity target = this.target;
        // A second unbind finds target already null and throws.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleText = null;
        target.mRecyclerView = null;

        view2131493004.setOnClickListener(null);
        view2131493004 = null;
        view2131493312.setOnClickListener(null);
        view2131493312 = null;
    }
}
