/*
 * Binds each BreastHistoryTimeModel row: its stored year, month and day are formatted with the
 * pattern chosen by the "time_format" preference and shown in the time label, and both labels then
 * take the current theme's global text colour. The theme is read once, when the adapter is built,
 * so a later theme switch only shows in a new adapter.
 */
package com.dradanor.orunningplus.function.breast

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.BreastHistoryTimeModel
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeManager
import util.ArrayUtils
import java.util.ArrayList

class BreastHistoryAdapter(layoutResId: Int, data: ArrayList<BreastHistoryTimeModel>): BaseQuickAdapter<BreastHistoryTimeModel, BaseViewHolder>(layoutResId, data) {
    /**
     * Null when no theme is set, and convert then leaves both label colours as the layout defines
     * them.
     */
    @JvmField
    val themeColor: DataColorModel? = ThemeManager.getInstance().currentTheme

    override fun convert(holder: BaseViewHolder, item: BreastHistoryTimeModel) {
        LogConfig.d("$item")
        item?.let {
            // Index 3 is used when the preference was never stored. It picks one pattern from
            // ArrayUtils.getTimeFormats(4).
            val timeFormat = PrefsStore.getInt("time_format", 3)
            val timeText = MapTrackUtils.formatDate(it.year, it.month, it.day, ArrayUtils.getTimeFormats(4)[timeFormat])
            holder?.setText(ViewIds.tv_breast_history_time, timeText)
        }
        // Runs only when globalTextColor is non-null. A non-empty value that is not a colour
        // string makes Color.parseColor throw during binding.
        themeColor?.globalTextColor?.let {
            // Both labels get the same theme colour; when it is empty white is used.
            holder?.setTextColor(ViewIds.tv_breast_history_time_describe, themeColor?.globalTextColor.let { color -> if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE })
            holder?.setTextColor(ViewIds.tv_breast_history_time, themeColor?.globalTextColor.let { color -> if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE })
        }
    }
}
