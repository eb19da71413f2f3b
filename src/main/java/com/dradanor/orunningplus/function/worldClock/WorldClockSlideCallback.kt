/*
 * Records a row's slide state on the adapter. editMode always follows the latest state. When a row
 * opens, its view and adapter position are stored as the adapter's current open row.
 */
package com.dradanor.orunningplus.function.worldClock

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.function.weather.LeftDeleteView

/**
 * 列表项滑动状态变化时记录编辑状态和当前滑开的视图
 */
internal class WorldClockSlideCallback(
    private val adapter: WorldClockAdapter,
    private val helper: BaseViewHolder
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        adapter.editMode = p1
        // On close, deleteView and nowPosition keep the values from the last row that opened.
        if (p1) {
            adapter.deleteView = helper.itemView as LeftDeleteView
            adapter.nowPosition = helper.adapterPosition
        }
    }
}
