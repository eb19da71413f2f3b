/*
 * Unpacks a ten-slot argument array of reminder settings, persists each settings group and the
 * alarm list, sets the IS_DEVICE_REMIND flag, then broadcasts a reminder update on the default
 * EventBus.
 */
package com.dradanor.orunningplus.manager

import androidx.viewpager.widget.DeviceAddressHelper
import app.bluetooth.model.RemindBean2 as RemindBean
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import org.greenrobot.eventbus.EventBus

// args: alarms, sit, (unused), (unused Int), do-not-disturb, heart rate, (unused), drink, notification, gesture
private fun saveRemindersCoroutine(args: Array<Any>) {
    // Each cast is checked at runtime, so a short array or a wrongly typed slot throws before
    // anything is saved; the generic element types are erased and are not verified.
    val alarms = args[0] as MutableList<RemindBean>
    val data0 = args[1] as HashMap<String, Any?>
    val data1 = args[2] as HashMap<String, Any?>
    val saveGestureRemind = args[3] as Int
    val data3 = args[4] as HashMap<String, Any?>
    val data4 = args[5] as HashMap<String, Any?>
    val data5 = args[6] as HashMap<String, Any?>
    val data6 = args[7] as HashMap<String, Any?>

    MainEventHandler.logDebugObject("saveDrinkRemidns -- $data6")
    val notificationStr = args[8] as String
    val data9 = args[9] as HashMap<String, Any?>
    val remindRepository = HealthRecordDao
    RemindRepository.writeGesture(data9)
    MainEventHandler.logDebugObject("久坐设置返回   $data0")
    MainEventHandler.logDebugObject("勿扰设置返回   $data3")
    MainEventHandler.logDebugObject("心率设置返回   $data4")
    MainEventHandler.logDebugObject("喝水设置返回   $data6")
    RemindRepository.saveSitRemind(data0)
    RemindRepository.saveTimeRangeRemind(data3)
    RemindRepository.saveHeartRateCheck(data4)
    RemindRepository.saveDrinkRemind(data6)
    // This is set only after the four settings saves, so an exception in any of them leaves it
    // unset.
    PrefsStore.putValue(true, "IS_DEVICE_REMIND")

    MainEventHandler.logDebugObject("输出notification==$notificationStr")
    MainEventHandler.logDebugObject("闹钟长度   ${alarms.size}")
    remindRepository.saveAlarms(alarms)
    // This runs after saveAlarms returns, so the update is posted only if every save above
    // completed without throwing.
    DeviceAddressHelper.notifyUpdate("UPDATE_TYPE_REMIND", EventBus.getDefault())
}
