// Stand-in for SmartRefreshLayout's RefreshFooter (com.scwang.smartrefresh.layout.api).
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
}
