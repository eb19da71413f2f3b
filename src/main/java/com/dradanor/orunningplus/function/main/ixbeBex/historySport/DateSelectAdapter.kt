/*
 * Binds month entries for a date selector, turning each item's date into a short month label and
 * marking the selected month with an underline view and green text.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.historySport

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SportMonthBean
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.getColor
import com.dradanor.orunningplus.utils.getString
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.resources.StringResources

class DateSelectAdapter : BaseQuickAdapter<SportMonthBean, BaseViewHolder> {
    /**
     * Hands BaseQuickAdapter layout id 0 and no initial data.
     */
    protected constructor() : super(0, null)

    override fun convert(helper: BaseViewHolder, item: SportMonthBean) {
        helper?.let {
            // The holder is kept out of recycling, so a green color set on a selected month is not
            // carried to another row; the unselected branch never resets the text color.
            it.setIsRecyclable(false)
        }
        // month of year, 1-based
        val month = DateUtilsHolder.getMonthOfYear(item.getDate())
        // The 1-based month indexes a 12-entry name array, e.g. month 3 gives index 2, the March
        // entry; a month outside 1..12 would throw.
        val monthStr = arrayOf(
            getString(StringResources.shortjanuary), getString(StringResources.shortfebruary),
            getString(StringResources.shortmarch), getString(StringResources.shortapril),
            getString(StringResources.longmay), getString(StringResources.shortjune),
            getString(StringResources.shortjuly), getString(StringResources.shortaugust),
            getString(StringResources.shortseptember), getString(StringResources.shortoctober),
            getString(StringResources.shortnovember), getString(StringResources.shortdecember)
        )[month - 1] as String
        helper?.let {
            it.i(ViewIds.tv_select_date, monthStr)
            val viewLine = it.b<View>(ViewIds.view_line)
            val tvSelect = it.b<ThemeTextView>(ViewIds.tv_select_date)
            if (item.isSelect) {
                viewLine.setVisibility(View.VISIBLE)
                tvSelect.setTextColor(getColor(ColorRes.icon_green_color))
            } else {
                // GONE also removes the underline from layout, not just from view.
                viewLine.setVisibility(View.GONE)
            }
        }
    }
}
