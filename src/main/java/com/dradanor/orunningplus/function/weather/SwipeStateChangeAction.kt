/*
 * Swipe callback for one item: sets the adapter's slideOpen, and only on opening stores this item
 * view as its deleteView; closing keeps the old reference.
 */
package com.dradanor.orunningplus.function.weather

import com.chad.library.adapter.base.BaseViewHolder

internal class SwipeStateChangeAction(
    private val adapter: NewWeatherAdapter,
    private val helper: BaseViewHolder
) : Function1<Boolean, Unit> {
    override operator fun invoke(isSwipeOpen: Boolean) {
        adapter.slideOpen = isSwipeOpen
        if (!isSwipeOpen) return
        val itemView = helper.itemView
        adapter.deleteView = itemView as LeftDeleteView
        helper.adapterPosition
    }
}
