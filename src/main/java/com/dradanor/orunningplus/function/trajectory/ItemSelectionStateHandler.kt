/*
 * Slide-state callback for a track row: the adapter's isTrackSlidable follows the flag, and a true
 * flag also makes this row's LeftDeleteView the adapter's remembered open view.
 */
package com.dradanor.orunningplus.function.trajectory

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.function.weather.LeftDeleteView

class ItemSelectionStateHandler(
        private val adapter: MyTrackHistoryAdapter,
        private val helper: BaseViewHolder
) : (Boolean) -> Unit {



    override fun invoke(isSlide: Boolean) {
        adapter.isTrackSlidable = isSlide
      if (isSlide){
          val itemView = helper.itemView as LeftDeleteView
          adapter.leftDeleteView = itemView
        val position = helper.adapterPosition
      }
    }
}
