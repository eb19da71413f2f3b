/*
 * Binds DeviceItem rows in a list with more than one row type, choosing the binding from each
 * row's view type. Rows of type 0 and type 1 both check the item first. Type 1 rows also hold a
 * nested detail list, which gets a two-column grid layout built on the application context. Any
 * other view type binds nothing.
 */
package com.dradanor.orunningplus.function.connect

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import app.device.Helpers
import items.DeviceItem

class DeviceSelectAdapter protected constructor() : BaseMultiItemQuickAdapter<DeviceItem, BaseViewHolder>(null) {

    public override fun convert(helper: BaseViewHolder, item: DeviceItem) {
        when (helper!!.getItemViewType()) {
            0 -> {
               Helpers.checkNull(item)
               throw NullPointerException()
            }
            1 -> {
                Helpers.checkNull(item)
                val rvDetail: RecyclerView = helper.itemView.findViewById<RecyclerView>(ViewIds.rv_device_detaill)!!
                // The layout manager is set on every bind of a type 1 row, so a recycled row view
                // gets it again.
                rvDetail.setLayoutManager(GridLayoutManager(OSportApplication.appContextHolder.getAppContext(), 2))
                throw NullPointerException()
            }
            else -> {
            }
        }
    }
}
