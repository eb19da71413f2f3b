/*
 * Posts a local notification chosen from stored settings when the background job runs. The worker
 * reads the first AppNotificationModel matching the mac filter and measures the seconds between
 * now and the stored LEAVE_APP_INTERVAL preference. It then picks the message whose timeInterval
 * is nearest that gap and hands its text to sendNotification. sendNotification makes sure the
 * channel exists, then posts the text under a fixed title with a tap action that opens
 * WelcomeActivity.
 */
package com.dradanor.orunningplus.function.appNotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dradanor.db.model.AppNotificationModel
import com.dradanor.orunningplus.AppResources
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import io.realm.kotlin.ext.query
import app.resources.StringResources

class AppNotificationTaskWork(
    private val context: Context,
    params: WorkerParameters
) : Worker(context, params) {
    override fun doWork(): Result {
        // Any exception is only printed and the worker still reports success, so WorkManager does
        // not retry a failed run.
        try {
            RealmManager.db.query<AppNotificationModel>("mac != $0", "").find().firstOrNull()?.let {
                // The gap is current epoch seconds minus the stored value. For example, a stored
                // 1000 and a now of 4600 give 3600. Messages with intervals 1800 and 3000 then
                // differ by 1800 and 600, so the 3000 one is chosen. If the preference is missing,
                // the default of 0 makes the gap the full epoch seconds.
                val abs =(System.currentTimeMillis() / 1000) - PrefsStore.getLong("LEAVE_APP_INTERVAL", 0L)
                // message whose interval is closest to the time since the app was left
                val minBy = it.messageList.minByOrNull { Math.abs(abs - it.timeInterval) }
                // An empty messageList or a null message means nothing is posted.
                minBy?.message?.let {str->
                    MainEventHandler.logDebugObject("AppNotificationTaskWork -> $str")
                    sendNotification(str)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Result.success()
    }
    fun sendNotification(str :String){
        // The title always comes from the sync reminder string, and str only fills the body.
        val msgText =OSportApplication.getAppContext().resources.getString(StringResources.setting_sync_reminder)
        MainEventHandler.logDebugObject("AppNotificationTaskWork -> sendNotification!!! ")
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val id = "com.dradanor.orunningplussync_reminder"
        val name = OSportApplication.getAppContext().resources.getString(AppResources.app_name)
        val channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH).apply {
            enableLights(true)
            enableVibration(true)
        }
        // The channel is created only once, so later changes to the importance, lights or
        // vibration settings here do not update an existing channel.
        if (manager.getNotificationChannel(id)==null){
            manager.createNotificationChannel(channel)
        }
        val intent = Intent(OSportApplication.getAppContext(), WelcomeActivity::class.java)
        // Request code 0 with the same intent resolves to the same PendingIntent each time.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, id)
            .setContentTitle(msgText)
            .setContentText(str)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(DrawableRes.start_img_icon)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // Reusing one id replaces the previous notification instead of stacking new ones.
        manager.notify(10104, notification)
    }
}
