/*
 * Binds one row of the feature-sorting lists from a single integer code. The sign of the code
 * chooses the delete or the add drawable, and its absolute value chooses the icon and the label. A
 * code that has no branch in the `when` is only logged. The same adapter serves both lists because
 * the sorting activity stores enabled features as positive codes and disabled ones as their
 * negatives.
 */
package com.dradanor.orunningplus.function.main.todaySort

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.log
import kotlin.math.abs
import app.resources.StringResources

/**
 * The cast passes any JVM list through unchanged, so the caller must hand over a list that really
 * supports removal, since the click listener calls `remove` on the adapter; the activity passes
 * `ArrayList` instances.
 */
class ManagerSpecificAdapter(layoutResId: Int, data: List<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, (data as MutableList<Int>)) {

    override fun convert(helper: BaseViewHolder, item: Int) {
        // Only strictly positive codes get the delete drawable, so an enabled entry such as 7 gets
        // `management_delete` while -7 from the disabled list, or 0, gets `management_add`.
        if (item > 0) {
            helper.g(ViewIds.iv_del, DrawableRes.management_delete)
        } else
            helper.g(ViewIds.iv_del, DrawableRes.management_add)
        // Taking `abs` lets 7 and -7 share one branch. Codes 4, 5, 10 and 15 to 18 have no branch,
        // so they fall through to the log line.
        when (abs(item)) {
            12 -> {
                helper.g(ViewIds.iv_specific_icon, DrawableRes.sport)
                helper.h(ViewIds.tv_specific_type, StringResources.reminders_sport)
            }
            1 -> {
                helper.g(ViewIds.iv_specific_icon, DrawableRes.today_hr_title1)
                helper.h(ViewIds.tv_specific_type, StringResources.manage_hr)
            }
            2 -> {
                helper.g(ViewIds.iv_specific_icon, DrawableRes.information_goal_sleep)
                helper.h(ViewIds.tv_specific_type, StringResources.manage_sleep)
            }
            3 -> {
                helper.g(ViewIds.iv_specific_icon, DrawableRes.today_temp_title)
                helper.h(ViewIds.tv_specific_type, StringResources.str_main_temp)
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
                helper.g(ViewIds.iv_specific_icon, DrawableRes.my_profile_weight)
                helper.h(ViewIds.tv_specific_type, StringResources.profile_weight)
            }
            9 -> {
                helper.g(ViewIds.iv_specific_icon, DrawableRes.today_ecg)
                helper.h(ViewIds.tv_specific_type, StringResources.ecg)
            }
            11 -> {
                helper.g(ViewIds.iv_specific_icon, DrawableRes.today_body_composition)
                helper.h(ViewIds.tv_specific_type, StringResources.home_body_composition)
            }
            13 -> {
                helper.g(ViewIds.iv_specific_icon, DrawableRes.homepage_trajectory_icon)
                helper.h(ViewIds.tv_specific_type, StringResources.rp_route_plan)
            }
            14 -> {
                helper.g(ViewIds.iv_specific_icon, DrawableRes.settings_quote)
                helper.h(ViewIds.tv_specific_type, StringResources.today_quote)
            }
            19 -> {
                helper.g(ViewIds.iv_specific_icon, DrawableRes.today_pai)
                helper.h(ViewIds.tv_specific_type, StringResources.main_pai)
            }
            else -> {
                "未知运动${abs(item)}".log()
            }
        }
    }
}
