package com.chad.library.adapter.base;

import android.view.View;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/** The 2.x item-child click listener that the callers name (minified), as a 3.x listener. */
public interface d extends OnItemChildClickListener {

    /** onItemChildClick */
    void b(BaseQuickAdapter adapter, View view, int position);

    @Override
    default void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        b(adapter, view, position);
    }
}
