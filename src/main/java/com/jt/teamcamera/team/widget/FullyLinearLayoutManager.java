/*
 * Vertical list layout manager that refuses vertical scrolling, so a RecyclerView using it leaves
 * vertical drags to an enclosing scroll container instead of scrolling itself.
 */
package com.jt.teamcamera.team.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 放在滚动布局里的竖直列表：由外层滚动，自身不滚动
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
