/*
 * Tracks whether any activity of the app is visible by counting started activities, and runs work
 * when that count moves between zero and one. When the first activity starts, it refreshes the
 * config and the watch sync. With a connected watch, it also reposts the init task's callback or
 * starts AGPS sync. When the last activity stops, it records the leave time and reschedules the
 * app notification reminders through WorkManager. Both edges are gated by the init task held in
 * target: while its element is null the count still moves, but nothing else runs.
 */
package com.dradanor.orunningplus.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.dradanor.db.model.AppNotificationModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.function.appNotification.AppNotificationTaskWork
import com.dradanor.orunningplus.init.OtherInitTask
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.manager.ZHManager
import com.dradanor.orunningplus.utils.map.ConfigHolder
import db.RealmManager
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmListOf
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * target is a mutable holder, so the init task can be set after this observer is registered; each
 * edge reads its current element at that moment.
 */
class AppLifecycleObserver(private val target: Ref.ObjectRef<OtherInitTask?>) :
    Application.ActivityLifecycleCallbacks {

    /**
     * Started minus stopped activities. Android starts the next activity before stopping the
     * previous one, so switching screens moves the count 1→2→1 and fires neither edge.
     */
    private var startedActivityCount: Int = 0

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        startedActivityCount++

        if (startedActivityCount == 1) {
            // App进入前台
            target.element?.let {
                logDebugObject("App处于前台！！！")
                ConfigHolder.instance.onAppForeground()
                // The bound watch's notification settings (the sync reminder) are fetched on each
                // return to the foreground; initSync keeps to the server's interval.
                MySmartDevicesUtils.initSync()
                val deviceInfo = UserDeviceRepository.instance.getDeviceInfo()
                if (BleDeviceManager.instance.isConnected() && deviceInfo.deviceType == "DEVICE_OPLAYER") {
                    // Removing before posting leaves at most one pending run, so each return to
                    // the foreground restarts the 10-second (10000 ms) wait instead of stacking
                    // runs.
                    it.handler.removeCallbacks(it.callback)
                    it.handler.postDelayed(it.callback, 1000 * 10)
                } else if (BleDeviceManager.instance.isConnected() && deviceInfo.deviceType == "DEVICE_ZH") {
                    ZHManager.lazyHolder.syncAgps()
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // Decremented on every stop, whatever target holds, so the count stays in step with
        // onActivityStarted.
        startedActivityCount--

        // App处于后台
        if (startedActivityCount == 0) {
            target.element?.let {
                logDebugObject("App处于后台！！！")
                // The leave time is stored in epoch seconds, not milliseconds.
                PreferenceUtils2.putValue(System.currentTimeMillis() / 1000, "LEAVE_APP_INTERVAL")
                val APP_NOTIFICATION_REMIND =
                    PreferenceUtils2.getBoolean("APP_NOTIFICATION_REMIND", true)
                if (APP_NOTIFICATION_REMIND) {
                    val context = AppContextHolder.getAppContext()
                    val list = realmListOf<AppNotificationModel.AppNotificationMessage>()
                    // Only the first stored notification model is read; when its hour and minute
                    // are absent they default to 17:00.
                    val findFirst = RealmManager.db.query<AppNotificationModel>("mac != $0", "").find().firstOrNull()
                    val messageList = findFirst?.messageList
                    val notificationHour = findFirst?.notificationHour ?: 17
                    val notificationMinute = findFirst?.notificationMinute?:0
                    if (messageList != null) {
                        // Cancelling happens only when a message list exists, so with no stored
                        // model the reminders already queued are left as they are.
                        WorkManager.getInstance(context).cancelAllWorkByTag("WORK_TAG_APP_NOTIFICATION")
                        // A list of more than five messages schedules nothing, after the earlier
                        // reminders were cancelled above.
                        if (messageList.size <= 5) {
                            messageList.forEachIndexed { index, appNotificationMessage ->
                                val calendar = Calendar.getInstance()
                                calendar[Calendar.HOUR_OF_DAY] = notificationHour
                                calendar[Calendar.MINUTE] = notificationMinute
                                calendar[Calendar.SECOND] = 0
                                // The target time is today at the set hour and minute plus the
                                // message's timeInterval in seconds. For example, at 17:00 with an
                                // interval of 3600 and now at 16:00, the target is 18:00 and
                                // delayTime is 7200 seconds.
                                calendar.add(Calendar.SECOND, appNotificationMessage.timeInterval)
                                var delayTime = calendar.time.time / 1000 - System.currentTimeMillis() / 1000
                                logDebugObject(
                                    "时间差值：${calendar.time.time}  ${delayTime}"
                                )
                                // A target already in the past is not moved to the next day; it
                                // fires 1000 seconds from now instead.
                                if (delayTime <= 0) delayTime = 1000L
                                val request = OneTimeWorkRequestBuilder<AppNotificationTaskWork>()
                                    .setInitialDelay(delayTime, TimeUnit.SECONDS)
                                    .addTag("WORK_TAG_APP_NOTIFICATION$delayTime")
                                    .addTag("WORK_TAG_APP_NOTIFICATION")
                                    .build()
                                // Each message gets its own unique name with KEEP, so every
                                // message in the list is scheduled.
                                WorkManager.getInstance(context)
                                    .enqueueUniqueWork("WORK_TAG_APP_NOTIFICATION$index", ExistingWorkPolicy.KEEP, request)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
