/*
 * A ScrollView that reports every scroll change to an optional listener, giving the direction and
 * the new vertical scroll position.
 */
package com.jt.photo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滚动的 ScrollView：回调是否向下滚动以及当前滚动距离
 */
public class MyScrollview extends ScrollView {
    private OnScrollListener listener;

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnScrollListener {
        void onScroll(boolean down, int scrollY);
    }

    public void setListener(OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // down is true only when the new top is greater than the old one; an unchanged or
            // smaller value is reported as not down.
            listener.onScroll(t > oldt, t);
        }
    }
}
