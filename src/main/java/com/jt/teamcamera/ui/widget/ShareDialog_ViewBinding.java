/*
 * Wires ShareDialog's four share views in a given view tree to its onClick through debouncing
 * listeners, keeping each view so unbind can remove the listeners. Unlike the activity binding, it
 * fills no fields on the dialog. It has only the constructor that takes an explicit source view,
 * the layout inflated in builder. unbind may run once; a second call throws.
 */
package com.jt.teamcamera.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jt.teamcamera.R;

public class ShareDialog_ViewBinding implements Unbinder
{
    private ShareDialog target;

    private View view2131493341;
    private View view2131493342;
    private View view2131493299;
    private View view2131493340;

    @UiThread
    public ShareDialog_ViewBinding(final ShareDialog target, View source)
    {
        this.target = target;

        View view;
        // Each lookup fails if the id is absent, so the sheet layout must contain all four views.
        view = Utils.findRequiredView(source, R.id.tv_wx, "method 'onClick'");
        view2131493341 = view;
        // The debouncing listener drops rapid repeat clicks, so one press does not start two
        // shares.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wx_moment, "method 'onClick'");
        view2131493342 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qq, "method 'onClick'");
        view2131493299 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_weibo, "method 'onClick'");
        view2131493340 = view;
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
        ShareDialog target = this.target;
        // A second unbind finds target already null and throws.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Listeners are removed so the views no longer reach the dialog through them.
        view2131493341.setOnClickListener(null);
        view2131493341 = null;
        view2131493342.setOnClickListener(null);
        view2131493342 = null;
        view2131493299.setOnClickListener(null);
        view2131493299 = null;
        view2131493340.setOnClickListener(null);
        view2131493340 = null;
    }
}
