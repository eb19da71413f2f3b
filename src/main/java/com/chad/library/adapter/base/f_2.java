package com.chad.library.adapter.base;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/** The 2.x item click listener that the callers name (minified): the 3.x one. */
public interface f_2 extends OnItemClickListener {
}
