/*
 * Binds each BodyCompositionModel to a history row with four parts: a timestamp formatted by the
 * stored time_format setting, the bmi value converted by weight unit with a unit label, fat and
 * muscle percentages, and theme colors. Theme and weight unit are read once in init, while
 * time_format is read again for every row. A unit change therefore shows only in a new adapter,
 * but a format change shows on the next bind. The incoming list is copied with toMutableList, so
 * later changes to the caller's list do not reach the adapter.
 */
package com.dradanor.orunningplus.function.bodyComposition

import app.device.Helpers
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeManager
import androidx.viewpager.widget.a_2
import app.handler.DateUtils
import java.util.Date

open class BodyCompositionHistoryAdapter(layoutResId: Int, data: List<BodyCompositionModel>?) :
    BaseQuickAdapter<BodyCompositionModel, BaseViewHolder>(layoutResId, data?.toMutableList()) {
    private val themeColor: DataColorModel?
    private var timeFormat: String? = "HH:mm yyyy-MM-dd"
    /**
     * 1 pairs with the lbs label, 2 with st, and 0 or any other value with kg.
     */
    private val weightUnit :Int

    init {
        themeColor = ThemeManager.instance.getThemeColor()
        weightUnit = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)
    }

    final override fun convert(helper: BaseViewHolder, item: BodyCompositionModel) {
        // date pattern follows the stored time_format setting
        if (PrefsStore.getInt("time_format", 3) == 0) {
            timeFormat = "HH:mm yyyy-MM-dd"
        } else if (PrefsStore.getInt("time_format", 3) == 1) {
            timeFormat = "HH:mm yyyy-dd-MM"
        } else if (PrefsStore.getInt("time_format", 3) == 2) {
            timeFormat = "HH:mm MM-dd-yyyy"
        } else {
            timeFormat = "HH:mm dd-MM-yyyy"
        }
        helper.i(
            ViewIds.tv_body_composition_history_time, DateUtils.date2Str(
                timeFormat, Date(
                    item.time * 1000
                )
            )
        )
        val unit = weightUnit
        val weight_unit = if (unit == 1) {
            "lbs/\u33a1"
        } else if (unit == 2) {
            "st/\u33a1"
        } else {
            "kg/\u33a1"
        }
        val bmi = item.bmi
        val str: String
        // Unit 1 multiplies bmi by 2.2045856, the same factor the stone branch uses, then formats
        // to one decimal.
        if (unit == 1) {
            str = a_2.g(MainEventHandler.formatFloat(bmi * 2.2045856f, "0.0"))
        } else if (unit == 2) {
            // Example: bmi 70 gives weight of about 154.32, Result 154.32 % 14 of about 0.32, and
            // whole part (154.32 - 0.32) / 14 = 11. Result is not above 9, so formatScaled
            // receives 10 and "0.0". Result above 9 switches to 100 and "0.00".
            val weight = bmi * 2.2045856f
            val Result = weight % 14
            str = a_2.g(
                if (Result.toString().toFloat() > 9f || Result.toString()
                        .toFloat() < -9f
                ) common.AppHelper.formatScaled(
                    Result,
                    100,
                    (weight - Result) / 14,
                    "0.00"
                ) else common.AppHelper.formatScaled(
                    Result,
                    10,
                    (weight - Result) / 14,
                    "0.0"
                )
            )
        } else {
            str = a_2.g(MainEventHandler.formatFloat(bmi, "0.0"))
        }
        // str is parsed back with Float.valueOf, which throws NumberFormatException if a_2.g
        // returned anything other than a numeric string. The float's text then gets the unit label
        // appended.
        helper.i(
            ViewIds.tv_body_bmi_value, java.lang.Float.valueOf(str)
                .toString() + weight_unit
        )
        helper.i(ViewIds.tv_body_fat_value, "" + item.bodyFatRate + "%")
        helper.i(ViewIds.tv_body_muscle_value, "" + item.muscleRate + "%")
        // Row colors change only when the theme has a global text color; otherwise layout defaults
        // stay. Every listed text id is paired with grayTextColor, and ll_running with
        // homeCellBackColor.
        if (themeColor?.globalTextColor != null) {
            helper.j(
                ViewIds.tv_body_bmi_value,
                ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor)
            )
            helper.j(
                ViewIds.tv_body_fat_value,
                ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor)
            )
            helper.j(
                ViewIds.tv_body_muscle_value,
                ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor)
            )
            helper.j(
                ViewIds.tv_sport_pace,
                ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor)
            )
            helper.j(
                ViewIds.tv_body_fat,
                ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor)
            )
            helper.j(
                ViewIds.tv_body_bmi,
                ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor)
            )
            helper.j(
                ViewIds.tv_body_composition_history_time,
                ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor)
            )
            helper.c(
                ViewIds.ll_running,
                ZenmefenUtils.parseColorOrDefault(themeColor?.homeCellBackColor)
            )
        }
    }
}
