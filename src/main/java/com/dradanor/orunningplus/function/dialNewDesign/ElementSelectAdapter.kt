/*
 * Binds each dial element to a grid cell, showing its selected or default icon and its name. When
 * the theme supplies a global text color, the name takes that color.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.ThemeManager

class ElementSelectAdapter(layoutId: Int, data: ArrayList<ElementImageModel>) : BaseQuickAdapter<ElementImageModel, BaseViewHolder>(layoutId, data) {
    /**
     * Read once, when the adapter is created.
     */
    private val colorModel: DataColorModel? = ThemeManager.colorModel

    override fun convert(holder: BaseViewHolder, item: ElementImageModel) {
        if (item != null) {
            var resIcon = item.iconRes
            // The selected flag chooses the icon. ElementFragment changes the flag and calls
            // notifyItemChanged, and that is enough to refresh the cell.
            if (item.selected) {
                resIcon = item.selectIconRes
            }
         holder?.g( ViewIds.img_dial_design_element_icon,resIcon)
         holder?.i( ViewIds.tv_dial_design_element_name,item.elementName)
            // A text color is applied only when the theme provides one. An empty value gives
            // white; any other value is parsed with Color.parseColor.
            if (colorModel?.globalTextColor != null) {
                holder?.j(
                    ViewIds.tv_dial_design_element_name,
                    if (colorModel.globalTextColor.isNullOrEmpty() || TextUtils.isEmpty(colorModel.globalTextColor)
                    ) Color.WHITE else Color.parseColor(colorModel?.globalTextColor)
                )
            }
        }
    }
}
