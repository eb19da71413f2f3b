/*
 * Posts a menstrual-cycle or pregnancy reminder notification and then enqueues this same worker
 * again through WorkManager, so each run schedules the next one. doWork posts the notification
 * first. It then reads the stored cycle from AppRealmHolder: the last start in epoch seconds, the
 * cycle length in days, and the reminder hour and minute. It also reads the lead-day setting from
 * PrefsStore, turns all of this into the next reminder moment and enqueues a one-off request under
 * a fixed unique name.
 */
package com.dradanor.orunningplus.utils.alarmTimer

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.crrepa.ble.trans.upgrade.NotificationActivity
import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.manager.AppRealmHolder
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.PrefsStore

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class TimedTaskWorkMenstruation(val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {

        try {
            MainEventHandler.logDebugObject("输出doWorkdoWork")
            sendMenstruationNotification()

            // days before the expected date on which the reminder fires
            var lastRemindDay=0
            // Settings 0, 1 and 2 give that many days of lead time; any other value gives seven
            // days, which matches the one-week text chosen by the else branches in
            // sendMenstruationNotification.
            when ( PrefsStore.getInt("REMINDTIMEDAY",0)){
                0 ->lastRemindDay=0
                1 ->lastRemindDay=1
                2 ->lastRemindDay=2
                else -> lastRemindDay=7



            }
            var instance: Calendar = Calendar.getInstance()
            var menstruation: MenstruationModel = AppRealmHolder.instance.getMenstruation()
            val lastTimeMenstruation = menstruation.lastTimeMenstruation
            val periodMenstruation = menstruation.periodMenstruation
            val getendHour = menstruation.endHour
            val getendMinute = menstruation.endMinute

            // A zero start time means no cycle is stored; then nothing is enqueued, and this run
            // ends the chain until the work is enqueued again.
            if (lastTimeMenstruation != 0L) {
                // The stored start is in epoch seconds, hence the conversion to milliseconds.
                instance.setTime(Date(lastTimeMenstruation * 1000))
                // Reminder day is start plus cycle length minus lead days; e.g. start on 1 March,
                // a 28-day cycle and 2 lead days give 27 March, at the stored hour and minute.
                // Seconds and milliseconds keep the values from when the Calendar was created.
                instance.add(Calendar.DAY_OF_MONTH, periodMenstruation - lastRemindDay)
                instance.set(Calendar.HOUR_OF_DAY, getendHour)
                instance.set(Calendar.MINUTE, getendMinute)
                // That moment has passed when this run is the reminder itself, so the next run
                // moves on by whole cycles to the next one ahead.
                val now = System.currentTimeMillis()
                // A positive cycle length is needed for the loop to end; with zero or less it is
                // skipped, and the delay below may be zero or negative. Example: once the 27 March
                // reminder has fired, one step gives 24 April.
                while (periodMenstruation > 0 && instance.timeInMillis <= now) {
                    instance.add(Calendar.DAY_OF_MONTH, periodMenstruation)
                }

                // The delay is taken from the same now that the loop compared against.
                val workRequest = OneTimeWorkRequest.Builder(TimedTaskWorkMenstruation::class.java)
                    .setInitialDelay(instance.timeInMillis - now, TimeUnit.MILLISECONDS)
                    .addTag("workMenstruationTag")
                    .build()

                // REPLACE under a fixed unique name cancels any unfinished earlier request of that
                // name in favour of this one.
                WorkManager.getInstance(context)
                    .enqueueUniqueWork("UniqueWorkMenstruation", ExistingWorkPolicy.REPLACE, workRequest)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Success is returned even after a caught exception, so WorkManager does not retry; a
        // failure before the enqueue leaves no next run scheduled.
        return Result.success()
    }

    fun sendMenstruationNotification() {

        var title = MapTrackUtils.getString(R.string.app_name)
        // Value 1 selects menstrual texts keyed by REMINDTIMEDAY; any other value, including the
        // default 0, selects pregnancy texts keyed by PREGNANCY_REMIND_TIME_DAY. In both, 0 gives
        // the on-the-day message, and 1, 2 or anything else fills the template with one day, two
        // days or one week.
        var conteont = when (PrefsStore.getInt("MENSTRUAL_CYCLE_SETTING",0)) {
            1 -> {
                when (PrefsStore.getInt("REMINDTIMEDAY",0)) {
                    0 -> MapTrackUtils.getContext().getString(R.string.womensHealth_notificationMenstrualDate)
                    1 -> {
                        val simpleConteont = MapTrackUtils.getContext().getString(R.string.womensHealth_notificationMenstrual)
                        val day = MapTrackUtils.getContext().getString(R.string.womensHealth_notificationOneDay)
                        // replace substitutes every literal "%s" occurrence; other format
                        // specifiers in the template are left as they are.
                        simpleConteont.replace("%s",day)
                    }
                    2 -> {
                        val simpleConteont = MapTrackUtils.getContext().getString(R.string.womensHealth_notificationMenstrual)
                        val day = MapTrackUtils.getContext().getString(R.string.womensHealth_notificationTwoDay)
                        simpleConteont.replace("%s",day)
                    }
                    else -> {
                        val simpleConteont = MapTrackUtils.getContext().getString(R.string.womensHealth_notificationMenstrual)
                        val day = MapTrackUtils.getContext().getString(R.string.womensHealth_notificationOneWeek)
                        simpleConteont.replace("%s",day)
                    }
                }

            }
            else -> {
                when (PrefsStore.getInt("PREGNANCY_REMIND_TIME_DAY",0)) {
                    0 -> MapTrackUtils.getContext().getString(R.string.womensHealth_notificationDueDate)
                    1 -> {
                        val simpleConteont = MapTrackUtils.getContext().getString(R.string.womensHealth_notificationReminder)
                        val day = MapTrackUtils.getContext().getString(R.string.womensHealth_notificationOneDay)
                        simpleConteont.replace("%s",day)
                    }
                    2 -> {
                        val simpleConteont = MapTrackUtils.getContext().getString(R.string.womensHealth_notificationReminder)
                        val day = MapTrackUtils.getContext().getString(R.string.womensHealth_notificationTwoDay)
                        simpleConteont.replace("%s",day)
                    }
                    else -> {
                        val simpleConteont = MapTrackUtils.getContext().getString(R.string.womensHealth_notificationReminder)
                        val day = MapTrackUtils.getContext().getString(R.string.womensHealth_notificationOneWeek)
                        simpleConteont.replace("%s",day)
                    }
                }
            }
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The reminder text doubles as the channel's visible name; creating a channel with an
        // existing id can update its name, so the name may follow the latest text.
        val channel = NotificationChannel("com.dradanor.orunningplusMenstrual", conteont, NotificationManager.IMPORTANCE_HIGH)
        MainEventHandler.logDebugObject("输出创建通知创建通知")
        notificationManager.createNotificationChannel(channel)

        val intent = Intent(context, NotificationActivity::class.java)
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later; tapping opens
        // NotificationActivity.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        val notification = NotificationCompat.Builder(context, "com.dradanor.orunningplusMenstrual")
            .setContentTitle(MapTrackUtils.getString(R.string.settings_womensHealth))
            .setContentText(conteont)
            .setSmallIcon(R.mipmap.start_img_icon)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()

        // With a fixed id, a new reminder replaces an earlier one that is still shown rather than
        // stacking.
        notificationManager.notify(11012, notification)
    }

}
