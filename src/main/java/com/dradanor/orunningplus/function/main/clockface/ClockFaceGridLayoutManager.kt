/*
 * Two-column grid layout for the dial list that refuses vertical scrolling while the fragment's
 * isSending flag is true.
 */
package com.dradanor.orunningplus.function.main.clockface

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

class ClockFaceGridLayoutManager(val fragment: ClockFaceFragment, activity: FragmentActivity?) :
    GridLayoutManager(activity, 2) {
    override fun canScrollVertically(): Boolean {
        return !fragment.isSending
    }
}
