/*
 * Binds each SportItemData to a list row, filling the value, unit and name text views and
 * colouring all three with the single color taken from textColor.
 */
package com.dradanor.orunningplus.function.details.sportDetails.share

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.ThemeManager

class SportItemAdapter(layoutResId: Int, data: List<SportItemData>?) :
    BaseQuickAdapter<SportItemData, BaseViewHolder>(layoutResId, (data as MutableList<SportItemData>?)) {

    /**
     * Fixed to white; the empty checks in convert fall back to Color.WHITE, so either way the
     * three texts are white.
     */
    val textColor: String = "#ffffff"

    init {
        ThemeManager.getInstance()
    }

    public override fun convert(baseViewHolder: BaseViewHolder, sportItemData: SportItemData) {
        if (sportItemData != null) {
            var itemUnit = sportItemData.itemUnit
            // A unit equal to the literal text "null" is shown as an empty string, so no row
            // displays that word.
            if (itemUnit == "null") {
                itemUnit = ""
            }
            baseViewHolder?.setText(ViewIds.tv_sport_data, sportItemData.itemData)
            baseViewHolder?.setText(ViewIds.tv_sport_unit, itemUnit)
            baseViewHolder?.setText(ViewIds.tv_sport_name, sportItemData.itemName)
            val str = textColor
            // Example: "#ffffff" parses to 0xFFFFFFFF, the same value as Color.WHITE.
            baseViewHolder?.setTextColor(ViewIds.tv_sport_data, if (str == "" || TextUtils.isEmpty(str)) Color.WHITE else Color.parseColor(str))
            baseViewHolder?.setTextColor(ViewIds.tv_sport_unit, if (str == "" || TextUtils.isEmpty(str)) Color.WHITE else Color.parseColor(str))
            baseViewHolder?.setTextColor(ViewIds.tv_sport_name, if (str == "" || TextUtils.isEmpty(str)) Color.WHITE else Color.parseColor(str))
        }
    }
}
