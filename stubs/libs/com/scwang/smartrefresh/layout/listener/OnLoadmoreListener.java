// Stand-in for SmartRefreshLayout v1 (not served): called when a load-more starts (pull up or autoLoadmore).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshLayout);
}
