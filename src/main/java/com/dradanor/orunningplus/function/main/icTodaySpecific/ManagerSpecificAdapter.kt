/*
 * Binds one row per function id for the management lists. The sign of the id picks the delete icon
 * for a shown card or the add icon for an addable one. The absolute value, 1 to 5, picks the
 * card's icon and label. Row background and label colours come from a theme read once when the
 * adapter is created.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ThemeManager
import app.resources.StringResources
import kotlin.math.absoluteValue

/**
 * The data list is cast to MutableList before it reaches BaseQuickAdapter, so callers must pass a
 * mutable list; the activity passes ArrayLists.
 */
class ManagerSpecificAdapter(
    layoutResId: Int,
    data: List<Int>
) : BaseQuickAdapter<Int, BaseViewHolder>(
    layoutResId, (data as MutableList<Int>)
) {

    /**
     * 当前主题
     */
    val themeColor: DataColorModel? = ThemeManager.getThemeColor()

    /**
     * Each bind sets the sign icon and, for ids 1 to 5, the type icon and label, so a reused row
     * shows the new item's images.
     */
    override fun convert(helper: BaseViewHolder, item: Int) {
    if (item > 0) {
        helper.setImageResource(ViewIds.iv_del,  DrawableRes.management_delete)
    } else {
        helper.setImageResource(ViewIds.iv_del,  DrawableRes.management_add)
    }
    // Negative ids use the same icon and label as positive ones, so -4 and 4 both show SpO2. Any
    // other value is only logged and leaves the row's previous icon and label.
    when (item.absoluteValue) {
        1 -> {
            helper.setImageResource(ViewIds.iv_specific_icon,  DrawableRes.today_hr_title1)
            helper.setText(ViewIds.tv_specific_type, StringResources.manage_hr)
        }
        2 -> {
            helper.setImageResource(ViewIds.iv_specific_icon,  DrawableRes.information_goal_sleep)
            helper.setText(ViewIds.tv_specific_type,  StringResources.manage_sleep)
        }
        3 -> {
            helper.setImageResource(ViewIds.iv_specific_icon,  DrawableRes.today_temp_title)
            helper.setText(ViewIds.tv_specific_type,  StringResources.str_main_temp)
        }
        4 -> {
            helper.setImageResource(ViewIds.iv_specific_icon,  DrawableRes.today_spo2)
            helper.setText(ViewIds.tv_specific_type,  StringResources.str_main_sp02)
        }
        5 ->{
            helper.setImageResource(ViewIds.iv_specific_icon,  DrawableRes.bp_circles)
            helper.setText(ViewIds.tv_specific_type,  StringResources.str_main_bp)
        }
        else -> {
            MainEventHandler.log("未知运动")
        }
    }

    //适配主题颜色
    if (themeColor?.globalTextColor!=null){
        // An empty colour string falls back to white.
        helper.setBackgroundColor(
            ViewIds.ll_manager_bgk,
            if (themeColor?.homeCellBackColor != "" && !TextUtils.isEmpty(
                    themeColor?.homeCellBackColor
                )
            ) {
                Color.parseColor(themeColor?.homeCellBackColor)
            } else {
                Color.WHITE
            })
        // Applied only inside the global-text-colour check, so a theme without that colour leaves
        // the layout's label and background colours.
        helper.setTextColor(
            ViewIds.tv_specific_type,
            if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(
                    themeColor?.globalTextColor
                )
            ) {
                Color.parseColor(themeColor?.globalTextColor)
            } else {
                Color.WHITE
            }
        )
    }

}
}
