package com.dradanor.orunningplus.function.diaChildDesign

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dradanor.orunningplus.function.dialNewDesign.DialScaleAdapter
import com.dradanor.orunningplus.function.dialNewDesign.ScaleItemDial

/**
 * Single choice in the child dial's colour row: the tapped colour becomes the only selected one
 * and both changed rows are redrawn. [kind] is the row's position in the screen's option rows.
 */
class DialScaleClickListener(
    private val items: ArrayList<ScaleItemDial>,
    private val adapter: DialScaleAdapter,
    val kind: Int,
    val activity: DiaChildCustomActivity
) : OnItemClickListener {
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val previous = items.indexOfFirst { it.selected }
        items.forEach { it.selected = false }
        items[position].selected = true
        if (previous >= 0) adapter.notifyItemChanged(previous)
        adapter.notifyItemChanged(position)
    }
}
