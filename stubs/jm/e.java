// Stand-in for the SmartRefreshLayout library (com.scwang.smart.refresh), whose served builds need
// the old support library: only the members this app calls, under the names its build gave them.
// The refresh listener under the method name c.
package jm;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public interface e extends OnRefreshListener {
    void c(SmartRefreshLayout refreshLayout);

    @Override
    default void onRefresh(SmartRefreshLayout refreshLayout) {
        c(refreshLayout);
    }
}
