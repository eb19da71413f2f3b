package com.chad.library.adapter.base;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/** The 2.x load-more listener that the callers name (minified), as a 3.x listener. */
public interface h_2 extends OnLoadMoreListener {

    /** onLoadMoreRequested */
    void a();

    @Override
    default void onLoadMore() {
        a();
    }
}
