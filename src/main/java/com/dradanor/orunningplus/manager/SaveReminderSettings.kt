/*
 * Unpacks a positional array of device reminder settings and saves each part. The gesture, sit,
 * time-range, heart-rate and drink reminders go through RemindRepository, the screen and
 * notification switches go into PrefsStore, and the alarm list goes through HealthRecordDao.
 * Finally, an update tag and the default EventBus are passed to a_2.s. The array must hold at
 * least ten entries in the fixed order and types cast below, or invoke throws.
 */
package com.dradanor.orunningplus.manager

import androidx.viewpager.widget.a_2
import app.bluetooth.model.RemindBean2 as RemindBean
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import java.math.BigInteger
import org.greenrobot.eventbus.EventBus

internal class SaveReminderSettings(private val anys: Any?) {

    suspend operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val anys = this.anys as Array<Any>
        @Suppress("UNCHECKED_CAST")
        var alarmList: MutableList<RemindBean> = anys[0] as MutableList<RemindBean>
        @Suppress("UNCHECKED_CAST")
        var longSittings: HashMap<String, Any?> = anys[1] as HashMap<String, Any?>
        anys[2] as HashMap<*, *>
        anys[3] as Int
        @Suppress("UNCHECKED_CAST")
        var notDisturb: HashMap<String, Any?> = anys[4] as HashMap<String, Any?>
        @Suppress("UNCHECKED_CAST")
        var heartRateCheck: HashMap<String, Any?> = anys[5] as HashMap<String, Any?>
        @Suppress("UNCHECKED_CAST")
        var screen: HashMap<String, Any?> = anys[6] as HashMap<String, Any?>
        @Suppress("UNCHECKED_CAST")
        var drinkWater: HashMap<String, Any?> = anys[7] as HashMap<String, Any?>

        MainEventHandler.logDebugObject("saveDrinkRemidns -- $drinkWater")


        var notifyKey: String = anys[8] as String
        @Suppress("UNCHECKED_CAST")
        var gestureSetting: HashMap<String, Any?> = anys[9] as HashMap<String, Any?>
        var settingsManager = HealthRecordDao

        RemindRepository.writeGesture(gestureSetting)

        MainEventHandler.logDebugObject("久坐设置返回   $longSittings")
        MainEventHandler.logDebugObject("勿扰设置返回   $notDisturb")
        MainEventHandler.logDebugObject("心率设置返回   $heartRateCheck")
        MainEventHandler.logDebugObject("喝水设置返回   $drinkWater")
        RemindRepository.saveSitRemind(longSittings)
        RemindRepository.saveTimeRangeRemind(notDisturb)
        RemindRepository.saveHeartRateCheck(heartRateCheck)
        RemindRepository.saveDrinkRemind(drinkWater)
        MainEventHandler.logDebugObject("系统用户抬手亮屏设置= $screen")
        // The cast throws if the map lacks an Int under screen, and by then the repositories have
        // already been written. Only values from 1 through 254 are stored, so 0 or 255 is not
        // written.
        val lightScreen = screen["screen"] as Int
        if (lightScreen in 1..254) {
            PrefsStore.putValue(lightScreen, "system_screen")

        }
        PrefsStore.putValue(true, "IS_DEVICE_REMIND")
        // notifyKey is parsed as base 2, so "1011" becomes 11. Characters other than 0 and 1 throw
        // NumberFormatException, and toLong keeps only the low 64 bits of a longer string.
        PrefsStore.putValue(BigInteger(notifyKey, 2).toLong(), "NOTIFICATION_SWITCH_LONG")
        PrefsStore.putValue(true, "notification_switch_support")


        MainEventHandler.logDebugObject("输出notification==$notifyKey")

        MainEventHandler.logDebugObject("闹钟长度   " + alarmList.size)


        // The alarms are saved after all reminder and preference writes.
        settingsManager.saveAlarms(alarmList)
        a_2.s("UPDATE_TYPE_REMIND", EventBus.getDefault())
    }

}
