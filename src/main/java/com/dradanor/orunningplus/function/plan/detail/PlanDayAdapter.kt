/*
 * Binds one PlanDayItemBean per row of a week's plan list: month/day, a weekday label picked by
 * item.index, and either the formatted run distance or a rest suggestion. Text colors follow the
 * theme read at construction, and index 6 gets its own line setting.
 */
package com.dradanor.orunningplus.function.plan.detail

import android.graphics.Color
import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.PlanDayItemBean
import com.dradanor.orunningplus.utils.ThemeManager

import java.util.ArrayList

import app.resources.StringResources

class PlanDayAdapter(layoutResId: Int, list: ArrayList<PlanDayItemBean>) :
    BaseQuickAdapter<PlanDayItemBean, BaseViewHolder>(layoutResId, list) {

    /**
     * Read once when the adapter is built, so every bind uses that theme; a later theme change
     * needs a new adapter.
     */
    private val themeColor = ThemeManager.instance.getThemeColor()

    //{  获取内容条目里 周几对应的字符串id列表 }

    private val weekStringIds = listOf(
        StringResources.reminders_repeat_mon,
        StringResources.reminders_repeat_tue,
        StringResources.reminders_repeat_wed,
        StringResources.reminders_repeat_thu,
        StringResources.reminders_repeat_fri,
        StringResources.reminders_repeat_sat,
        StringResources.reminders_repeat_sun
    )
    override fun convert(viewHolder: BaseViewHolder, item: PlanDayItemBean) {
        viewHolder?.run {
            // Month and day are joined unpadded: month 3, day 7 gives "3/7".
            val date = "${item.month}/${item.day}"
            viewHolder.setText(ViewIds.tv_plan_day, date)
            // Training days fill the distance string's placeholder with sportDistance; every other
            // day shows the fixed rest text.
            val content = if (item.isTrain) {
                String.format(
                    AppContextHolder.getAppContext().getString(StringResources.plan_run_distance),
                    item.sportDistance
                )
            } else {
                AppContextHolder.getAppContext().getString(StringResources.plan_suggested_rest)
            }
            viewHolder.setText(ViewIds.tv_plan_content, content)
            // item.index must be 0 (Monday) to 6 (Sunday); anything else throws
            // IndexOutOfBoundsException.
            viewHolder.h(ViewIds.tv_week_string, weekStringIds[item.index])
            // Only a non-null, non-"white" theme recolors the three text views here.
            if (themeColor != null && themeColor!!.themeName != "white") {
                val themeColorString = themeColor!!.globalTextColor
                // An empty color string falls back to white.
                val color = if (themeColorString != "" && !TextUtils.isEmpty(themeColorString)) {
                    Color.parseColor(themeColorString)
                } else {
                    Color.WHITE
                }
                viewHolder.j(ViewIds.tv_plan_content, color)
                viewHolder.j(ViewIds.tv_week_string, color)
                viewHolder.j(ViewIds.tv_plan_day, color)
            }
            //隐藏布局
            if (item.index == 6) {
                // Index 6, the last weekStringIds entry, passes false for line; every other index
                // passes true.
                viewHolder.k(ViewIds.line, false)
            } else {
                viewHolder.k(ViewIds.line, true)
            }
        }
    }

}
