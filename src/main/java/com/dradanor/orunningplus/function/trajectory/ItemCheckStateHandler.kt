/*
 * Callback for a history row's slide state: it copies the flag onto the adapter and, when sliding
 * starts, records this row's LeftDeleteView as the adapter's currently open item.
 */
package com.dradanor.orunningplus.function.trajectory

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.function.weather.LeftDeleteView

class ItemCheckStateHandler(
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
