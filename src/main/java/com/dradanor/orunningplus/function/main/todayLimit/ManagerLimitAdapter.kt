/*
 * Binds one row per function code for the management lists. A positive code marks an enabled
 * function and gets the delete drawable, while a negative code marks one that can be added and
 * gets the add drawable; the absolute value picks the icon and label. Codes 13 and 14, and
 * anything outside 1-19, match no branch and are only logged. Theme colors are read once at
 * construction and then used to recolor each row's background and label text.
 */
package com.dradanor.orunningplus.function.main.todayLimit

import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ThemeManager
import app.resources.StringResources

/**
 * The data list is cast to MutableList, so callers must pass a list that is mutable at runtime;
 * the activity passes its ArrayLists.
 */
class ManagerLimitAdapter(layoutResId: Int, data: List<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, (data as MutableList<Int>)) {
    /**
     * Captured once per adapter, so every row bound by this adapter uses the same theme value.
     */
    val themeColor: DataColorModel? = ThemeManager.getThemeColor()
    override fun convert(helper: BaseViewHolder, item: Int) {

        val enable = item
        // Zero does not count as positive, so it gets the add drawable and then falls through to
        // the logging branch.
        if (enable>0) {
            helper.run {
                g(ViewIds.iv_del, DrawableRes.management_delete)
            }

        } else {
            helper.run {
                g(ViewIds.iv_del, DrawableRes.management_add)
            }
        }
        // Each branch passes g the icon view id with a drawable and passes h the label view id
        // with a string resource. The switch uses the absolute value, so 5 and -5 produce the same
        // icon and label and differ only in the add or delete drawable above.
        when (Math.abs(enable)) {
            1 -> {
                //心率
                helper.run {

                    g(ViewIds.iv_specific_icon, DrawableRes.today_hr_title1)
                    h(ViewIds.tv_specific_type, StringResources.manage_hr)

                }
            }
            2 -> {
                //睡眠
                helper.run {
                    g(ViewIds.iv_specific_icon, DrawableRes.information_goal_sleep)
                    h(ViewIds.tv_specific_type, StringResources.manage_sleep)

                }
            }
            3 -> {
                //体温
                helper.run {
                    g(ViewIds.iv_specific_icon, DrawableRes.today_temp_title)
                    h(ViewIds.tv_specific_type, StringResources.str_main_temp)

                }
            }
            4 -> {
                //血氧
                helper.run {
                    g(ViewIds.iv_specific_icon, DrawableRes.today_spo2)
                    h(ViewIds.tv_specific_type, StringResources.str_main_sp02)

                }
            }
            5 -> {
                //血压
                helper.run {
                    g(ViewIds.iv_specific_icon, DrawableRes.bp_circles)
                    h(ViewIds.tv_specific_type, StringResources.str_main_bp)
                }
            }
            6 -> {
                helper.run {
                    g(ViewIds.iv_specific_icon, DrawableRes.female_cycle)
                    h(ViewIds.tv_specific_type, StringResources.settings_womensHealth)
                }
            }
            7 -> {
                //压力
                helper.run {
                    g(ViewIds.iv_specific_icon, DrawableRes.stress)
                    h(ViewIds.tv_specific_type, StringResources.home_stress)

                }
            }
            8 -> {
                //体重
                helper.run {
                    g(ViewIds.iv_specific_icon, DrawableRes.my_profile_weight)
                    h(ViewIds.tv_specific_type, StringResources.profile_weight)

                }
            }
            9 -> {
                //心电
                helper.run {
                    g(ViewIds.iv_specific_icon, DrawableRes.today_ecg)
                    h(ViewIds.tv_specific_type, StringResources.ecg)

                }
            }
            10 -> {
                //血糖
                helper.run {
                    g(ViewIds.iv_specific_icon, DrawableRes.today_bloodglucose)
                    h(ViewIds.tv_specific_type, StringResources.blood_glucose)

                }
            }
            11 -> {
                //体质
                helper.run {
                    g(ViewIds.iv_specific_icon, DrawableRes.today_body_composition)
                    h(ViewIds.tv_specific_type, StringResources.home_body_composition)

                }
            }
            12 -> {
                //运动
                helper.run {
                    g(ViewIds.iv_specific_icon, DrawableRes.sport)
                    h(ViewIds.tv_specific_type, StringResources.reminders_sport)

                }
            }

            // Codes 13 and 14 have no branch; the activity never produces them, because it does
            // not read mask bits 12 and 13.
            15 -> {
                //hrv
                helper.run {
                    g(ViewIds.iv_specific_icon, DrawableRes.today_hrv)
                    h(ViewIds.tv_specific_type, StringResources.hrv)

                }
            }
            16 -> {
                //emotion
                helper.run {
                    g(ViewIds.iv_specific_icon, DrawableRes.today_emotion)
                    h(ViewIds.tv_specific_type, StringResources.main_emotion)

                }
            }
            17 -> {
                //fatigue
                helper.run {
                    g(ViewIds.iv_specific_icon, DrawableRes.today_fatigue)
                    h(ViewIds.tv_specific_type, StringResources.main_fatigue)

                }
            }
            18 -> {
                //breathing
                helper.run {
                    g(ViewIds.iv_specific_icon, DrawableRes.today_breathing_rate)
                    h(ViewIds.tv_specific_type, StringResources.main_respiratory_rate)

                }
            }
            19 -> {
                //pai
                helper.run {
                    g(ViewIds.iv_specific_icon, DrawableRes.today_pai)
                    h(ViewIds.tv_specific_type, StringResources.main_pai)

                }
            }
            else -> {
                // An unmatched code gets no g or h call, so its row's icon and label are not set
                // here.
                MainEventHandler.logDebugObject("未知运动${Math.abs(enable)}")

            }
        }

        // Rows are recolored only when a theme with a mainColor exists and its name is not
        // babyblue; otherwise the layout's own colors remain.
        themeColor?.let {
            if (it.mainColor != null) {
                if (it.themeName != "babyblue") {
                    helper.run {
                        val itemBackgroundColor = it.itemBackgroundColor
                        // An empty color string falls back to the white color resource, for both
                        // the background and the text; a malformed non-empty string makes
                        // Color.parseColor throw IllegalArgumentException.
                        c(ViewIds.ll_manager_bgk, if (itemBackgroundColor != "" && !TextUtils.isEmpty(itemBackgroundColor)) Color.parseColor(itemBackgroundColor) else ContextCompat.getColor(itemView.context, R.color.white))
                        val textColor = it.textColor
                        j(ViewIds.tv_specific_type, if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else ContextCompat.getColor(itemView.context, R.color.white))
                    }
                }

            }
        }
    }
}
