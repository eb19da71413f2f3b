/*
 * Binds each temperature record into a list row, showing its time as HH:mm and its value with a
 * unit. The value is converted from Celsius to Fahrenheit when the stored unit preference is 1.
 * Row text colors come from a theme read once when the adapter is built.
 */
package com.dradanor.orunningplus.function.details.tempDeatails

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeManager
import app.resources.StringResources
import java.util.Date

class TempAdapter(layoutId: Int, datas: ArrayList<TempModel>) : BaseQuickAdapter<TempModel, BaseViewHolder>(
        layoutId, datas
) {
    /**
     * Read once at construction, so a later theme change only shows in a new adapter.
     */
    val themeColor = ThemeManager.instance.getThemeColor()
    override fun convert(helper: BaseViewHolder, item: TempModel) {
        item?.let {
            // The record time is in seconds, hence the multiplication by 1000 for Date's
            // milliseconds.
            helper?.setText(ViewIds.tv_bp_time, MainEventHandler.formatDate("HH:mm", Date(it.time * 1000)))
            var temp: Float = it.tempValue
            var unit = StringResources.temp_unit.let { OSportApplication.getContext().getResources().getString(it) }
            // Read on every bind, so a unit change shows on the next redraw.
            val tempUnit = PrefsStore.getInt("CURR_UNIT_TEMP", 0)
            if (tempUnit == 1) {
                // 华氏度
                unit = OSportApplication.getContext().getResources().getString(StringResources.temp_fahrenheit_unit)
                // Example: 36.5 becomes 36.5 × 1.8 + 32 = 97.7, shown as "97.7" with the
                // Fahrenheit unit.
                temp = it.tempValue * 1.8f + 32
            }
            helper?.setText(ViewIds.tv_bp_data, "${MainEventHandler.formatFloat(temp, "0.0")} $unit")
            // Row colors are only set when the theme has a global text color; an empty color
            // string falls back to white.
            if (themeColor?.globalTextColor != null) {
                val timeColor = themeColor?.globalTextColor
                helper?.setTextColor(
                    ViewIds.tv_bp_time,
                    if (timeColor != "" && !TextUtils.isEmpty(timeColor)) Color.parseColor(timeColor) else Color.WHITE
                )
                val dataColor = themeColor?.grayTextColor
                helper?.setTextColor(
                    ViewIds.tv_bp_data,
                    if (dataColor != "" && !TextUtils.isEmpty(dataColor)) Color.parseColor(dataColor) else Color.WHITE
                )

            }
        }
    }
}
