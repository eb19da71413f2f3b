// Stand-in for the SmartRefreshLayout library (com.scwang.smart.refresh), whose served builds need
// the old support library: only the members this app calls, under the names its build gave them.
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(SmartRefreshLayout refreshLayout);
}
