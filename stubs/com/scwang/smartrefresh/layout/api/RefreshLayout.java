// Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh.layout.api).
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorRes;

/**
 * This stub keeps only three of the library's many layout methods.
 */
public interface RefreshLayout {

    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
