/*
 * LinearLayoutManager whose horizontal scrolling can be switched off at runtime.
 */
package com.jt.teamcamera.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 可关闭横向滑动的 LinearLayoutManager
 */
public class CustomLayoutManager extends LinearLayoutManager {
    /**
     * Starts enabled, so behavior matches the parent class until turned off.
     */
    private boolean mHorizontalScrollEnabled = true;

    public CustomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setHorizontalScrollEnabled(boolean enabled) {
        mHorizontalScrollEnabled = enabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Both must hold: a vertical manager never scrolls horizontally even when the flag is
        // true.
        return mHorizontalScrollEnabled && super.canScrollHorizontally();
    }
}
