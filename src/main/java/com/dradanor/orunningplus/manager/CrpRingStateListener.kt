package com.dradanor.orunningplus.manager

import app.event.MessageEvent
import com.dravelio.ble.conn.bean.CRPActivityReminderInfo
import com.dravelio.ble.conn.bean.CRPDailyGoalsInfo
import com.dravelio.ble.conn.bean.CRPHistoryHrvInfo
import com.dravelio.ble.conn.bean.CRPTimingHrvInfo
import com.dravelio.ble.conn.bean.CRPTrainingDayGoalsInfo
import com.dravelio.ble.conn.listener.CRPActivityReminderListener
import com.dravelio.ble.conn.listener.CRPBatteryListener
import com.dravelio.ble.conn.listener.CRPGoalsListener
import com.dravelio.ble.conn.listener.CRPHrvChangeListener
import com.dravelio.ble.conn.type.CRPGoalsType
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import db.RealmManager
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * The ring's battery, HRV, goal and activity-reminder reports (CRPRingManager hands it to the
 * connection on connect): the battery goes onto the device record and out as UPDATE_TYPE_BATTERY,
 * live HRV readings are stored, the rest is logged.
 */
class CrpRingStateListener : CRPBatteryListener, CRPHrvChangeListener, CRPGoalsListener,
    CRPActivityReminderListener {

    override fun onBattery(battery: Int) {
        MainEventHandler.logDebugObject("CPRRingManager onBattery $battery")
        val device = BleDeviceManager.queryDevice()
        RealmManager.db.writeBlocking(DeviceCapacityWriter(device, battery))
        // Sticky, so a screen opened later still shows the last level.
        EventBus.getDefault().postSticky(MessageEvent("UPDATE_TYPE_BATTERY", battery))
    }

    override fun onRealTimeBattery(batteryLevel: Int, charging: Int) {
        MainEventHandler.logDebugObject("CPRRingManager onRealTimeBattery $batteryLevel charging $charging")
        onBattery(batteryLevel)
    }

    override fun onHrv(hrv: Int) {
        MainEventHandler.logDebugObject("CPRRingManager onHrv $hrv")
        if (hrv <= 0) return
        val now = Date()
        RealmManager.db.writeBlocking(
            SaveHrvRecordLambda(hrv, MainEventHandler.getWeekOfYear(now), DeviceInfoManager.currDeviceMac(), now)
        )
        EventBus.getDefault().post(MessageEvent("update_type_hrv_detect_end", hrv))
    }

    override fun onHistoryHrv(historyHrvInfoList: List<CRPHistoryHrvInfo>?) {
        MainEventHandler.logDebugObject("CPRRingManager onHistoryHrv ${historyHrvInfoList?.size}")
    }

    override fun onTimingInterval(interval: Int) {
        MainEventHandler.logDebugObject("CPRRingManager hrv onTimingInterval $interval")
    }

    override fun onTimingHrv(crpTimingHrvInfo: CRPTimingHrvInfo?) {
        MainEventHandler.logDebugObject("CPRRingManager onTimingHrv $crpTimingHrvInfo")
    }

    override fun onTrainingDayGoals(crpTrainingDayGoals: CRPTrainingDayGoalsInfo?) {
        MainEventHandler.logDebugObject("CPRRingManager onTrainingDayGoals $crpTrainingDayGoals")
    }

    override fun onDailyGoals(crpDailyGoals: CRPDailyGoalsInfo?) {
        MainEventHandler.logDebugObject("CPRRingManager onDailyGoals $crpDailyGoals")
    }

    override fun onGoalsAchieved(crpGoals: CRPGoalsType?) {
        MainEventHandler.logDebugObject("CPRRingManager onGoalsAchieved $crpGoals")
    }

    override fun onActivityReminder() {
        MainEventHandler.logDebugObject("CPRRingManager onActivityReminder")
    }

    override fun onActivityReminderDetails(info: CRPActivityReminderInfo?) {
        MainEventHandler.logDebugObject("CPRRingManager onActivityReminderDetails $info")
    }
}
