// Stand-in for SmartRefreshLayout v1 (not served): the type the refresh/load-more listeners receive (SmartRefreshLayout).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
