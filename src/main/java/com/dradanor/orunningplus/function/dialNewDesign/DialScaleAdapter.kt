/*
 * Binds each ScaleItemDial to a list row through BaseQuickAdapter. The first icon id is always
 * passed to g, while the background, the second icon and the selection overlay each depend on a
 * non-zero resource id.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.LogConfig

class DialScaleAdapter(layoutResId: Int, data: ArrayList<ScaleItemDial>) :
    BaseQuickAdapter<ScaleItemDial, BaseViewHolder>(layoutResId, data) {


    override fun convert(holder: BaseViewHolder, item: ScaleItemDial) {
        holder ?: return
        item ?: return
        LogConfig.d("item 刷新 $item")
        val selected = item.selected
        val bgIconRes = item.bgIconRes
        // A resource id of 0 means no background: k gets false and g is skipped. The second icon
        // below follows the same rule.
        if (bgIconRes != 0) {
            holder.k(ViewIds.img_dial_design_item_bg, true)
            holder.g(ViewIds.img_dial_design_item_bg, bgIconRes)
        } else {
            holder.k(ViewIds.img_dial_design_item_bg, false)
        }
        holder.g(
            ViewIds.img_dial_design_item_icon1, item.iconRes1
        )
        if (item.iconRes2 != 0) {
            holder.k(ViewIds.img_dial_design_item_icon2, true)
            holder.g(ViewIds.img_dial_design_item_icon2, item.iconRes2)
        } else {
            holder.k(ViewIds.img_dial_design_item_icon2, false)
        }

        val selectIconRes = item.selectIconRes
        // The overlay needs both a non-zero selectIconRes and item.selected. If either is missing,
        // k gets false.
        if (selectIconRes != 0 && selected) {
            holder.k(ViewIds.img_dial_design_item_select, true)
            holder.g(ViewIds.img_dial_design_item_select, selectIconRes)
        } else {
            holder.k(ViewIds.img_dial_design_item_select, false)
        }
    }

}
