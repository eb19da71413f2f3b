/*
 * Turns one reading of a continuous blood oxygen series into a stored row. A shared minute counter
 * advances on every call, and positive readings are written with the derived time, its week number
 * and the current device address.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.bean.ContinuousBloodOxygenBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

internal class BloodOxygenSaver(private val timeCount: Ref.IntRef,
                                private val bean: ContinuousBloodOxygenBean) {

    suspend operator fun invoke(oxygen: Int) {
        // The counter advances even for readings that are not saved, so later readings keep their
        // offset. For example, with a counter starting at 0 and a frequency of 5, the third call
        // stamps 00:15 on bean.date.
        timeCount.element += bean.bloodOxygenFrequency
        // Failures while parsing or saving are ignored
        runCatching {
            if (oxygen > 0) {
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(bean.date)

                val cal = Calendar.getInstance()
                cal.time = date

                cal.add(Calendar.MINUTE, timeCount.element)
                val time = cal.time

                db.RealmManager.db.writeBlocking(
                    InsertBloodOxygenIfAbsent(oxygen, com.dradanor.orunningplus.utils.DateUtilsHolder.getWeekOfYear(time), UserDeviceRepository.instance.deviceAddress, time)
                )
            }
        }
    }
}
