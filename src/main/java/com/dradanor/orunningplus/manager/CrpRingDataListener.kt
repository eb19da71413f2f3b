/*
 * Receives blood oxygen and stress callbacks from the ring's BLE listener interfaces and turns
 * them into database writes and EventBus messages. Live readings post a result event, and live
 * blood oxygen readings are also stored. History lists and the daily timed blood oxygen array are
 * written one record per positive value through RealmManager.db.writeBlocking. The
 * timed-measurement interval is saved as a self-check settings map, and the companion object holds
 * one shared instance.
 */
package com.dradanor.orunningplus.manager

import com.dravelio.ble.conn.bean.CRPHistoryBloodOxygenInfo
import com.dravelio.ble.conn.bean.CRPHistoryStressInfo
import com.dravelio.ble.conn.bean.CRPTimingBloodOxygenInfo
import com.dravelio.ble.conn.listener.CRPBloodOxygenChangeListener
import com.dravelio.ble.conn.listener.CRPStressChangeListener
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import app.event.MessageEvent
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import db.RealmManager
import org.greenrobot.eventbus.EventBus

class CrpRingDataListener : CRPBloodOxygenChangeListener, CRPStressChangeListener {
    override fun onBloodOxygen(p0: Int) {
        LogConfig.d("CPRRingManager onBloodOxygen $p0")
        // Only readings from 1 to 254 are saved and reported as a result; 0, 255 or any other
        // value posts the failure event instead and writes nothing.
        if (p0 in 1..254) {
                RealmManager.db.writeBlocking(SaveBloodOxygenBlock(DeviceInfoManager.currDeviceMac(), p0))
                EventBus.getDefault().post(MessageEvent("update_type_spo2_detect_end", p0))
            } else {
                EventBus.getDefault().post(MessageEvent("END_TYPE_SETUP_FAILURE"))
            }

    }

    override fun onSupportSleepBloodOxygen(p0: Boolean) {
        LogConfig.d("CPRRingManager onSupportSleepBloodOxygen $p0")

    }

    override fun onTimingBloodOxygen(p0: CRPTimingBloodOxygenInfo?) {
        LogConfig.d("CPRRingManager onTimingBloodOxygen $p0")

        var start = 0L
        val startDate = Date()
        val calendarStartZero = Calendar.getInstance()
        calendarStartZero.time = startDate
        calendarStartZero.set(Calendar.HOUR_OF_DAY, 0)
        calendarStartZero.set(Calendar.MINUTE, 0)
        calendarStartZero.set(Calendar.SECOND, 0)
        // Start of today in epoch seconds; MILLISECOND is never cleared, but the division by 1000
        // drops the leftover milliseconds.
        start = calendarStartZero.time.time / 1000

        p0?.list?.let { varArray ->
            val interval = 24 * 60 / varArray.size
            LogConfig.d("CPRRingManager onTimingBloodOxygen 时间间隔 ${varArray.size} $interval")
            p0.list.forEachIndexed { index, value ->
                if (value > 0) {
                    val value = value
                    if (value > 0) {
                        // Slot times count from today's midnight, not from a date in the packet;
                        // with a 30-minute interval, index 3 maps to 01:30.
                        val startTime = Date(start * 1000 + 60 * 1000 * index * interval)
                        RealmManager.db.writeBlocking(
                            SaveBloodOxygenRecordBlock(
                                value,
                                DateUtilsHolder.instance.getWeekOfYear(startTime),
                                DeviceInfoManager.currDeviceMac(),
                                startTime,
                                Ref.BooleanRef()
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onTimingInterval(p0: Int) {
        LogConfig.d("CPRRingManager BloodOxygen onTimingInterval $p0")
        val map = HashMap<String, Any>()
        map["enable"] = p0 > 0 //是否开启
        // The device value is multiplied by 5 to get minutes, so 6 becomes 30; any value above 0
        // also marks the check as enabled.
        map["interval"] = p0 * 5 //间隔（分钟），禁用时为0，
        map["startHour"] = 0 //开始时间的小时
        map["startMin"] = 0  //开始时间的分钟
        map["endHour"] = 23  //结束的小时
        map["endMin"] = 59   //结束时间分钟
        HealthRecordDao.saveSelfCheck(map, 12)

    }

    override fun onHistoryBloodOxygen(p0: List<CRPHistoryBloodOxygenInfo>?) {
        LogConfig.d("CPRRingManager onHistoryBloodOxygen ${p0?.size?.toString() ?: "null"}")
        p0?.let { list ->
            list.forEach {
                val value = it.bo
                val startTime = it.date
                // Zero readings are skipped, and each positive entry keeps its own device
                // timestamp, unlike the timed array above.
                if (value > 0) {
                    RealmManager.db.writeBlocking(
                        SaveBloodOxygenRecordBlock(
                            value,
                            DateUtilsHolder.instance.getWeekOfYear(startTime),
                            DeviceInfoManager.currDeviceMac(),
                            startTime,
                            Ref.BooleanRef()
                        )
                    )
                }

            }
        }
    }

    override fun onHistoryStressChange(p0: List<CRPHistoryStressInfo>?) {
        LogConfig.d("CPRRingManager onHistoryStressChange $p0")
        p0?.let { list ->
            list.forEach {
                val year = DateUtilsHolder.instance.getYear(it.date)
                val month = DateUtilsHolder.instance.getMonth(it.date)
                val day = DateUtilsHolder.instance.getDay(it.date)
                val hour = DateUtilsHolder.instance.getHour(it.date)
                val minute = DateUtilsHolder.instance.getMinute(it.date)
                val second = DateUtilsHolder.instance.getSecond(it.date)

                val value = it.stress
                if (value > 0) {
                    val instance = Calendar.getInstance()
                    // The month is treated as 1-based and shifted down for Calendar's 0-based
                    // months; set() leaves the current milliseconds in place.
                    instance.set(year, month - 1, day, hour, minute, second)
                    val startTime = instance.time

                    RealmManager.db.writeBlocking(
                        SaveStressBlock(
                            DeviceInfoManager.currDeviceMac(),
                            startTime,
                            value
                        )
                    )
                }

            }
        }
    }

    override fun onStressChange(p0: Int) {
        LogConfig.d("CPRRingManager onStressChange $p0")
        // Unlike blood oxygen, a live stress value is only posted as an event and never stored;
        // out-of-range values post the failure event.
        if (p0 in 1..254) {
                EventBus.getDefault().post(MessageEvent("update_type_stress_stop_detect_end", p0))
        } else {
            EventBus.getDefault().post(MessageEvent("END_TYPE_SETUP_FAILURE"))
        }
    }

    companion object {
        /**
         * The instance is created eagerly when the companion initializes; the listener has no
         * fields, so sharing it carries no per-device state.
         */
        val instance = CrpRingDataListener()
    }
}
