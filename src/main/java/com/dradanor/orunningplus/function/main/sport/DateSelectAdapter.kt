/*
 * Binds one SportMonthBean per row of a month picker, and each row shows its short month name. The
 * selected row shows its underline view and gets a highlight colour; other rows hide the underline
 * and may use the theme's gray text colour. Colours come from the DataColorModel read once when
 * the adapter is built, so a later theme change takes a new adapter to show. Any colour string
 * that is null or empty falls back to Color.WHITE.
 */
package com.dradanor.orunningplus.function.main.sport

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SportMonthBean
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.utils.getColor
import com.dradanor.orunningplus.utils.getString2
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.resources.StringResources

class DateSelectAdapter(layoutResId: Int, data: MutableList<SportMonthBean>?) :
        BaseQuickAdapter<SportMonthBean, BaseViewHolder>(layoutResId, data) {
    val colorModel: DataColorModel? = ThemeManager.instance.getDataColorModel()
    override fun convert(helper: BaseViewHolder, item: SportMonthBean) {
    // Rows are marked non-recyclable. The unselected branch sets no colour when globalTextColor is
    // null, so a reused row could otherwise keep an earlier item's colour.
    helper?.setIsRecyclable(false)
        // Short month name for the item's month (1..12)
        val month = DateUtilsHolder.eventHandler.getMonthOfYear(item.date).run {
            // For example, if getMonthOfYear returns 3, index 2 is picked, giving the short March
            // string. A value outside 1..12 throws ArrayIndexOutOfBoundsException.
            arrayOf(
                getString2(StringResources.shortjanuary),
                getString2(StringResources.shortfebruary),
                getString2(StringResources.shortmarch),
                getString2(StringResources.shortapril),
                getString2(StringResources.longmay),
                getString2(StringResources.shortjune),
                getString2(StringResources.shortjuly),
                getString2(StringResources.shortaugust),
                getString2(StringResources.shortseptember),
                getString2(StringResources.shortoctober),
                getString2(StringResources.shortnovember),
                getString2(StringResources.shortdecember)
            )[this - 1] as String
        }
        helper?.let {
            it.setText(ViewIds.tv_select_date, month)
            val view = it.getView<View>(ViewIds.view_line)
            val mTextView = it.getView<ThemeTextView>(ViewIds.tv_select_date)
            if (item.isSelect) {
                view.visibility = View.VISIBLE
                if (
                    PrefsStore.getBoolean("IS_NIGHT", false) &&
                    "com.example.brandone" == "com.example.brandtwo"
                ) {
                    val x = colorModel?.globalTextColor
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse, so theme colour values must be valid colour strings.
                    mTextView.setTextColor(if (x != "" && !TextUtils.isEmpty(x)) Color.parseColor(x) else Color.WHITE)
                } else {
                    mTextView.setTextColor(getColor(ColorRes.icon_green_color))
                }
            } else {
                view.visibility = View.GONE
                // The check is made on globalTextColor, while the colour applied comes from
                // grayTextColor.
                if (colorModel?.globalTextColor != null) {
                    val x = colorModel?.grayTextColor
                    mTextView.setTextColor(if (x != "" && !TextUtils.isEmpty(x)) Color.parseColor(x) else Color.WHITE)
                }
            }
        }
    }
}
