/*
 * Binds one row of a list of integer codes: the code's sign picks the management_delete or
 * management_add drawable for iv_del, and its absolute value picks the icon and label for the row.
 * convert runs once per bound row. The icon and label are set first, and the colour step runs
 * after them for every code, known or unknown. That colour step uses a DataColorModel fetched from
 * ThemeManager when the adapter is built.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ThemeManager
import androidx.viewpager.widget.a_2
import app.resources.StringResources
import app.support.AppUtils
import v7.ActivityStyleHolder

class ManagerSpecificAdapter(layoutResId: Int, data: MutableList<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, data) {

    //自定义颜色配置
    private val colorModel: DataColorModel? = ThemeManager.instance.colorModel

    override fun convert(helper: BaseViewHolder, item: Int) {
        // A positive code gets the delete drawable, and zero or a negative code gets the add
        // drawable: 5 gives management_delete, while -5 and 0 give management_add.
        if (item > 0) {
            helper.g(ViewIds.iv_del, DrawableRes.management_delete)
        } else {
            helper.g(ViewIds.iv_del, DrawableRes.management_add)
        }

        // This local shadows the parameter, so everything below sees only the magnitude: -5 and 5
        // both end up with bp_circles and str_main_bp.
        val item = Math.abs(item)
        if (item == 12) {
            helper.g(ViewIds.iv_specific_icon, DrawableRes.sport)
            helper.h(ViewIds.tv_specific_type, StringResources.reminders_sport)

        } else if (item == 1) {
            helper.g(ViewIds.iv_specific_icon, DrawableRes.today_hr_title1)
            helper.h(ViewIds.tv_specific_type, StringResources.manage_hr)
        } else if (item == 2) {
            helper.g(ViewIds.iv_specific_icon, DrawableRes.information_goal_sleep)
            helper.h(ViewIds.tv_specific_type, StringResources.manage_sleep)
        } else if (item == 3) {
            helper.g(ViewIds.iv_specific_icon, DrawableRes.today_temp_title)
            helper.h(ViewIds.tv_specific_type, StringResources.str_main_temp)
        } else if (item == 4) {
            helper.g(ViewIds.iv_specific_icon, DrawableRes.today_spo2)
            helper.h(ViewIds.tv_specific_type, StringResources.str_main_sp02)
        } else if (item == 5) {
            helper.g(ViewIds.iv_specific_icon, DrawableRes.bp_circles)
            helper.h(ViewIds.tv_specific_type, StringResources.str_main_bp)
        } else if (item == 6) {
            helper.g(ViewIds.iv_specific_icon, DrawableRes.female_cycle)
            helper.h(ViewIds.tv_specific_type, StringResources.settings_womensHealth)
        } else if (item == 7) {
            helper.g(ViewIds.iv_specific_icon, DrawableRes.stress)
            helper.h(ViewIds.tv_specific_type, StringResources.home_stress)
        } else if (item == 8) {
            helper.g(ViewIds.iv_specific_icon, DrawableRes.my_profile_weight)
            helper.h(ViewIds.tv_specific_type, StringResources.profile_weight)
        } else if (item == 9) {
            helper.g(ViewIds.iv_specific_icon, DrawableRes.today_ecg)
            helper.h(ViewIds.tv_specific_type, StringResources.ecg)
        } else if (item == 10) {
            helper.g(ViewIds.iv_specific_icon, DrawableRes.today_bloodglucose)
            helper.h(ViewIds.tv_specific_type, StringResources.blood_glucose)
        } else if (item == 11) {
            helper.g(ViewIds.iv_specific_icon, DrawableRes.today_body_composition)
            helper.h(ViewIds.tv_specific_type, StringResources.home_body_composition)
        } else if (item == 13) {
            helper.g(ViewIds.iv_specific_icon, DrawableRes.homepage_trajectory_icon)
            helper.h(ViewIds.tv_specific_type, StringResources.rp_route_plan)
        } else if (item == 14) {
            helper.g(ViewIds.iv_specific_icon, DrawableRes.settings_quote)
            helper.h(ViewIds.tv_specific_type, StringResources.today_quote)
        } else if (item == 15) {
            helper.g(ViewIds.iv_specific_icon, DrawableRes.today_hrv)
            helper.h(ViewIds.tv_specific_type, StringResources.hrv)
        } else if (item == 16) {
            helper.g(ViewIds.iv_specific_icon, DrawableRes.today_emotion)
            helper.h(ViewIds.tv_specific_type, StringResources.main_emotion)
        } else if (item == 17) {
            helper.g(ViewIds.iv_specific_icon, DrawableRes.today_fatigue)
            helper.h(ViewIds.tv_specific_type, StringResources.main_fatigue)
        } else if (item == 18) {
            helper.g(ViewIds.iv_specific_icon, DrawableRes.today_breathing_rate)
            helper.h(ViewIds.tv_specific_type, StringResources.main_respiratory_rate)
        } else if (item == 19) {
            helper.g(ViewIds.iv_specific_icon, DrawableRes.today_pai)
            helper.h(ViewIds.tv_specific_type, StringResources.main_pai)
        } else if (item == 80) {
            helper.g(ViewIds.iv_specific_icon, DrawableRes.today_hr_title1)
            helper.h(ViewIds.tv_specific_type, StringResources.main_heart_health)
        } else if (item == 81) {
            helper.g(ViewIds.iv_specific_icon, DrawableRes.stress)
            helper.h(ViewIds.tv_specific_type, StringResources.main_emotion_health)
        } else {
            //未知类型
            val tag = LogConfig.TAG
            // Any other magnitude, including 0 and 20, gets no icon or label set here; the value
            // is passed to a_2.o with a fixed label, and binding still goes on to the colour step.
            a_2.o("未知运动", item)
        }
        colorModel?.run {
            // Colouring needs a non-null globalTextColor and a theme not named babyblue, though
            // globalTextColor itself is never applied in this adapter.
            if (globalTextColor != null && themeName != "babyblue") {
                // The string obtained for ActivityStyleHolder.style is compared with two package
                // names; if it matches either, neither the cell background nor the label colour is
                // set.
                val appName = AppUtils.localizedString(OSportApplication.appContextHolder, ActivityStyleHolder.style)
                if (appName != "com.dradanor.fitness4kids" &&
                    appName != "com.abyxfit.abyxfitkiddo"
                ) {
                    // An empty or null colour string falls back to white. Otherwise
                    // the string goes to Color.parseColor, which throws IllegalArgumentException
                    // for text it cannot parse.
                    helper.c(ViewIds.ll_manager_bgk, if (homeCellBackColor == "" || TextUtils.isEmpty(homeCellBackColor)) Color.WHITE else Color.parseColor(homeCellBackColor))
                    // The label takes navTextColor with the same white fallback, whereas
                    // ManagerSpecificMoveAdapter colours this same view id from globalTextColor.
                    helper.j(ViewIds.tv_specific_type, if (navTextColor == "" || TextUtils.isEmpty(navTextColor)) Color.WHITE else Color.parseColor(navTextColor))
                }
            }
        }
    }

}
