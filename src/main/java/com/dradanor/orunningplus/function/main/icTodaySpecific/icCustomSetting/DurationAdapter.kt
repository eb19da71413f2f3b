/*
 * Binds each duration to a row that shows it with an "s" suffix and tints the text with the
 * theme's globalTextColor when that colour is set. Each row gets one of two indicator drawables,
 * depending on whether its position equals selectedIndex, which the activity sets before
 * refreshing the affected rows.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.ThemeManager

class DurationAdapter(layoutResId: Int, data: MutableList<Int>?) :
    BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, data) {


    var selectedIndex: Int = 0

    val themeColor: DataColorModel? = ThemeManager.instance.getThemeColor()

    override fun convert(helper: BaseViewHolder, item: Int) {
        helper?.setText(ViewIds.tv_title,  "${item ?: 0}s")
        if (themeColor?.globalTextColor != null) {
            helper?.j(ViewIds.tv_title,     themeColor?.globalTextColor.let { if (!it.isNullOrEmpty()) Color.parseColor(it) else Color.WHITE })
        }
        item?.let {
            val arrayList = data
            // indexOf returns the first match, so when values repeat only the first of them can
            // appear selected.
            val index = arrayList.indexOf(item)
            if (selectedIndex == index) {
                helper?.d(ViewIds.iv_select_1, DrawableRes.unit_select)
            } else {
                helper?.d(ViewIds.iv_select_1, DrawableRes.check_unselect)
            }
        }

    }

}
