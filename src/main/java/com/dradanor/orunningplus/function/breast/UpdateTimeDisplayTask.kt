/*
 * Fills BreastDetectionActivity's time label with the stored record's date when its year is set,
 * and with today's date otherwise. Both use the pattern chosen by the "time_format" preference,
 * whose index defaults to 3.
 */
package com.dradanor.orunningplus.function.breast

import com.dradanor.orunningplus.databinding.ActivityBreastDetectionBinding
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.PrefsStore
import util.ArrayUtils
import java.util.Calendar

class UpdateTimeDisplayTask(private val activity: BreastDetectionActivity) {
    operator fun invoke() {
        // A year of 0 is treated as no saved date, so today's date is shown instead.
        if (activity.recordModel.year != 0) {
            val timeFormat = PrefsStore.getInt("time_format", 3)
            val formData = MapTrackUtils.formatDate(activity.recordModel.year, activity.recordModel.month, activity.recordModel.day, ArrayUtils.getTimeFormats(4)[timeFormat])
            (activity.mBind as ActivityBreastDetectionBinding).timeText.text = formData
        } else {
            val calendar = Calendar.getInstance()
            // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12, the same convention
            // CreateHistoryBlock uses for stored dates.
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val year = calendar.get(Calendar.YEAR)
            LogConfig.d("当前日期：year->$year  month->$month  day->$day")
            val timeFormat = PrefsStore.getInt("time_format", 3)
            val formData = MapTrackUtils.formatDate(year, month, day, ArrayUtils.getTimeFormats(4)[timeFormat])
            (activity.mBind as ActivityBreastDetectionBinding).timeText.text = formData
        }
    }
}
