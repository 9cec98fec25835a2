/*
 * A scroll view that reports every change of scroll offset to one optional listener, passing
 * itself with the new and old offsets. computeScroll and fling only delegate to NestedScrollView.
 */
package com.jt.teamcamera.ui.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * 可监听滚动变化的scrollview
 */

public class Myscrollview extends NestedScrollView {
    private ScrollviewListener scrollViewListener = null;

    public interface ScrollviewListener {

        void onScrollChanged(Myscrollview scrollView, int x, int y, int oldx, int oldy);

    }

    public Myscrollview(Context context) {
        super(context);
    }

    public Myscrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Myscrollview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
    }

    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
    }

    /**
     * Only one listener is kept: a new call replaces it, and null stops the reports.
     */
    public void setScrollViewListener(ScrollviewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
