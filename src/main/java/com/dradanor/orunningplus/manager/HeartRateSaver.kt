/*
 * Converts one reading of a continuous heart rate series into a timestamped day record. A shared
 * minute counter advances on every call, and only positive pulses are saved.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.bean.ContinuousHeartRateBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

internal class HeartRateSaver(private val timeCount: Ref.IntRef, private val bean: ContinuousHeartRateBean) {

    suspend operator fun invoke(pulse: Int) {
        timeCount.element += bean.continuousHeartRateFrequency

        if (pulse > 0) {
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(bean.date)

            val cal = Calendar.getInstance()
            cal.time = date

            // A counter of 30 places the reading at 00:30 on bean.date. Unlike in the oxygen
            // saver, a parse error here reaches the caller.
            cal.add(Calendar.MINUTE, timeCount.element)
            val time = cal.time

            HealthRecordDao.saveDayRecord(pulse, time)
        }
    }
}
