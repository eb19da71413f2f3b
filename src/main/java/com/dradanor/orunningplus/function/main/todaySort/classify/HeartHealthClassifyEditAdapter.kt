/*
 * Binds one entry number to each row of the heart-health edit lists. The sign of the number picks
 * the row's action drawable: positive for a selected entry, negative for a removed one. The
 * absolute value picks the icon and label. Theme colors, read once when the adapter is created,
 * tint each row. The adapter keeps the list it is given rather than a copy, so the activity
 * changes rows by editing that list and then notifying the adapter.
 */
package com.dradanor.orunningplus.function.main.todaySort.classify

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ThemeManager
import kotlin.math.abs
import app.resources.StringResources

/**
 * 页面 - 保存条目
 *
 */
class HeartHealthClassifyEditAdapter(layoutResId: Int, data: List<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, (data as MutableList<Int>)) {
    /**
     * Read once when the adapter is created, so a theme change only takes effect in a new adapter.
     * Null skips the row tinting below.
     */
    private val themeColor: DataColorModel? = ThemeManager.getThemeColor()


    /**
     * Called each time a row is bound. item is the entry number from the list and may be negative.
     */
    override fun convert(helper: BaseViewHolder, item: Int) {

        val result = item

        // Positive values, the selected entries, get management_delete. Zero or negative values,
        // the removed entries, get management_add.
        if (result > 0) {
            helper.g(ViewIds.iv_del, DrawableRes.management_delete)
        } else {
            helper.g(ViewIds.iv_del, DrawableRes.management_add)
        }

        // Matching on the absolute value lets −4 and 4 show the same icon and label. Entries 1 to
        // 17 are covered, though the activity only creates 1, 4, 5, 10 and 15. Any other value is
        // only logged, and this branch sets no icon or label for it.
        when (abs(result)) {

            12 -> {
                helper.g(ViewIds.iv_specific_icon, DrawableRes.sport)//运动
                helper.h(ViewIds.tv_specific_type, StringResources.reminders_sport)
            }
            1 -> {
                helper.g(ViewIds.iv_specific_icon, DrawableRes.today_hr_title1)//心率
                helper.h(ViewIds.tv_specific_type, StringResources.manage_hr)
            }

            2 -> {
                helper.g(ViewIds.iv_specific_icon, DrawableRes.information_goal_sleep)//睡眠
                helper.h(ViewIds.tv_specific_type, StringResources.manage_sleep)
            }

            3 -> {
                helper.g(ViewIds.iv_specific_icon, DrawableRes.today_temp_title)//体温
                helper.h(ViewIds.tv_specific_type, StringResources.str_main_temp)
            }
            4 -> {
                helper.g(ViewIds.iv_specific_icon, DrawableRes.today_spo2)
                helper.h(ViewIds.tv_specific_type, StringResources.str_main_sp02)
            }
            5 -> {
                helper.g(ViewIds.iv_specific_icon, DrawableRes.bp_circles)
                helper.h(ViewIds.tv_specific_type, StringResources.str_main_bp)
            }
            6 -> {
                helper.g(ViewIds.iv_specific_icon, DrawableRes.female_cycle)
                helper.h(ViewIds.tv_specific_type, StringResources.settings_womensHealth)
            }
            7 -> {
                helper.g(ViewIds.iv_specific_icon, DrawableRes.stress)
                helper.h(ViewIds.tv_specific_type, StringResources.home_stress)
            }

            8 -> {
                helper.g(ViewIds.iv_specific_icon, DrawableRes.my_profile_weight)//体重
                helper.h(ViewIds.tv_specific_type, StringResources.profile_weight)
            }

            9 -> {
                helper.g(ViewIds.iv_specific_icon, DrawableRes.today_ecg)
                helper.h(ViewIds.tv_specific_type, StringResources.ecg)
            }
            10 -> {
                helper.g(ViewIds.iv_specific_icon, DrawableRes.today_bloodglucose)//血糖
                helper.h(ViewIds.tv_specific_type, StringResources.blood_glucose)
            }
            11 -> {
                helper.g(ViewIds.iv_specific_icon, DrawableRes.today_body_composition)//身体成分
                helper.h(ViewIds.tv_specific_type, StringResources.home_body_composition)
            }
            13 -> {
                helper.g(ViewIds.iv_specific_icon, DrawableRes.homepage_trajectory_icon)//路线规划
                helper.h(ViewIds.tv_specific_type, StringResources.rp_route_plan)
            }
            14 -> {
                helper.g(ViewIds.iv_specific_icon, DrawableRes.settings_quote)//语录
                helper.h(ViewIds.tv_specific_type, StringResources.today_quote)
            }
            15 -> {//HRV
                helper.g(ViewIds.iv_specific_icon, DrawableRes.today_hrv)
                helper.h(ViewIds.tv_specific_type, StringResources.hrv)
            }
            16 -> {//情绪
                helper.g(ViewIds.iv_specific_icon, DrawableRes.today_emotion)
                helper.h(ViewIds.tv_specific_type, StringResources.main_emotion)
            }
            17 -> {//疲劳
                helper.g(ViewIds.iv_specific_icon, DrawableRes.today_fatigue)
                helper.h(ViewIds.tv_specific_type, StringResources.main_fatigue)
            }

            else -> LogConfig.d("未知运动${abs(result)}\n")
        }

        // themeColor is a private val, so the null check on themeColor?.globalTextColor lets the
        // following lines use it without ?. Rows are tinted only when the theme is not babyblue.
        // An empty or missing cell background or nav text color falls back to white, and an
        // unparsable one makes Color.parseColor throw.
        if (themeColor?.globalTextColor != null && themeColor.themeName != "babyblue") {
            helper.c(
                ViewIds.ll_manager_bgk,
                if (themeColor.homeCellBackColor == "" || TextUtils.isEmpty(themeColor.homeCellBackColor))
                    Color.WHITE else Color.parseColor(themeColor.homeCellBackColor))
            helper.j(
                ViewIds.tv_specific_type,
                if (themeColor.navTextColor == "" || TextUtils.isEmpty(
                        themeColor.navTextColor
                    ))
                    Color.WHITE else  Color.parseColor(themeColor.navTextColor))
        }
    }
}
