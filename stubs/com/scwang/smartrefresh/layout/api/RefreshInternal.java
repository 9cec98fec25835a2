// Stand-in for SmartRefreshLayout's RefreshInternal (com.scwang.smartrefresh.layout.api).
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorInt;
import android.view.View;

/**
 * A header or footer: its view, its colours, and the calls the layout makes when loading starts
 * and ends.
 */
public interface RefreshInternal {

    View getView();

    void setPrimaryColors(@ColorInt int... colors);

    /** The layout begins refreshing or loading with this header or footer shown. */
    void onStartAnimator(RefreshLayout refreshLayout);

    /** Loading has ended. */
    void onFinish(RefreshLayout refreshLayout);
}
