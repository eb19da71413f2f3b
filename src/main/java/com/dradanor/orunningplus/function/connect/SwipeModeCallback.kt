/*
 * Receives swipe-mode changes for one row. The adapter's selectable flag follows the mode, and
 * entering swipe mode records this row's view and adapter position as the last selection.
 */
package com.dradanor.orunningplus.function.connect

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.function.weather.LeftDeleteView

class SwipeModeCallback(private val adapter: MySmartDeviceAdapter, private val helper: BaseViewHolder) : (Boolean) -> Unit {
    override fun invoke(swipeMode: Boolean) {
        adapter.selectable = swipeMode
        if (swipeMode) {
            adapter.leftDeleteView = helper.itemView as LeftDeleteView
            val position = helper.adapterPosition
            adapter.lastSelect = position
        }
    }
}
