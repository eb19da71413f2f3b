package com.dradanor.orunningplus.function.pai

import android.os.SystemClock
import android.view.View

/**
 * Click listener that runs [action] at most once per [interval] milliseconds, so a double tap on
 * a toolbar button opens its page only once.
 */
class IntervalClickListener(
    private val interval: Long = 500L,
    private val action: (View) -> Unit,
) : View.OnClickListener {

    constructor(action: (View) -> Unit) : this(500L, action)

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < interval) return
        lastClickTime = now
        action(v)
    }
}
