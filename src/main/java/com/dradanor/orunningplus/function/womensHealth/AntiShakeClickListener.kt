package com.dradanor.orunningplus.function.womensHealth

import android.os.SystemClock
import android.view.View

/**
 * A click listener that passes on only the first of quick repeated taps: a tap within
 * [MIN_INTERVAL_MS] of the last one that got through is dropped.
 */
abstract class AntiShakeClickListener : View.OnClickListener {
    private var lastClickTime = 0L

    abstract fun onClickView(v: View?)

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= MIN_INTERVAL_MS) {
            lastClickTime = now
            onClickView(v)
        }
    }

    companion object {
        const val MIN_INTERVAL_MS = 500L
    }
}
