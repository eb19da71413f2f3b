package com.dradanor.orunningplus.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ScrollView

/**
 * Frame around a map inside a scroll view: while a finger is on the map the scroll view does not
 * take the gesture, so the map pans.
 */
class MapContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var scrollView: ScrollView? = null

    fun setScrollView(scrollView: ScrollView?) {
        this.scrollView = scrollView
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> scrollView?.requestDisallowInterceptTouchEvent(false)
            else -> scrollView?.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }
}
