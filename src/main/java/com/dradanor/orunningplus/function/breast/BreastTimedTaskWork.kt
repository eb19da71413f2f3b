/*
 * Posts the periodic breast-check reminder as a notification, then schedules its own next run with
 * WorkManager. doWork reads the first stored BreastDetectionRecordModel from Realm and does
 * nothing when there is none. Otherwise it shows the notification and records an upcoming history
 * date through CreateHistoryBlock in a blocking write. It then enqueues a one-time request under
 * the unique name "UniqueWorkBreast". The reminder chain continues only while each run reaches
 * that enqueue step.
 */
package com.dradanor.orunningplus.function.breast

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.resources.StringResources
import com.dradanor.db.model.BreastDetectionRecordModel
import com.dradanor.orunningplus.AppResources
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import db.RealmManager
import io.realm.kotlin.ext.query
import java.util.Calendar
import java.util.concurrent.TimeUnit

class BreastTimedTaskWork(@JvmField val context: Context, workerParams: WorkerParameters): Worker(context, workerParams) {
    /**
     * Takes the title from string resources and puts monthlyReminder into the body's format
     * string. It makes sure the high-importance channel exists, then posts a notification that
     * opens WelcomeActivity when tapped and disappears once tapped.
     */
    @SuppressLint("UnspecifiedImmutableFlag", "UnspecifiedRegisterReceiverFlag")
    private fun sendNotification(monthlyReminder: Int) {
        // 定义通知的标题和内容
        val title = MapTrackUtils.getString2(StringResources.breast_notification_title)
        val body = String.format(MapTrackUtils.getString2(StringResources.breast_notification_body), monthlyReminder)

        LogConfig.d("BreastTimedTaskWork -> sendNotification!!! ")

        // 获取NotificationManager
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // 创建通知频道（适用于 Android 8.0 及以上版本）
        val channelId = "com.dradanor.orunningplusbreast_detection"
        val channelName = MapTrackUtils.getString2(AppResources.app_name)
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH).apply {
            //可选设置
            enableLights(true)     //设置指示灯
            enableVibration(true)  //设置振动
        }
        // The channel is created only when missing. After creation an app cannot raise or lower
        // the channel's importance, so the settings below apply only on first creation.
        if (notificationManager.getNotificationChannel(channelId) == null) {
            notificationManager.createNotificationChannel(channel)
        }

        // 创建Intent来启动WelcomeActivity
        val notificationIntent = Intent(MapTrackUtils.getContext3(), WelcomeActivity::class.java)
        // Request code 0 with FLAG_IMMUTABLE means every reminder reuses the same PendingIntent.
        val pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)

        // 构建通知
        val notification = NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(body)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(DrawableRes.start_img_icon)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        // 显示通知
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        /**
         * A fixed id, so a new reminder replaces one still showing instead of stacking beside it.
         */
        private const val NOTIFICATION_ID = 10101
    }

    /**
     * Any exception is only printed and success is returned either way, so WorkManager does not
     * retry a failed run.
     */
    override fun doWork(): Result {
        try {
            // Only the first record is used. With no record stored, no notification is sent and no
            // next run is scheduled.
            val data = RealmManager.db.query<BreastDetectionRecordModel>().find().firstOrNull()
            data?.let {
                sendNotification(it.monthlyReminder)
                // Starts at the current moment, so the time of day is kept and the next run falls
                // at about this run's clock time.
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DATE, it.monthlyReminder.toInt())
                calendar.add(Calendar.MONTH, 1)
                // Next run is monthlyReminder days before the next monthly date, e.g. from 10 March
                // with 3 days it is 10 April.
                calendar.add(Calendar.DATE, it.monthlyReminder.toInt()* -1)
                LogConfig.d("预算的时间：${calendar.time}")

                // 通知完成后自己发起一个下下次的一次性通知请求
                val currentTimeMillis = calendar.time.time
                val systemCurrentTimeMillis = System.currentTimeMillis()

                // Milliseconds from now to the computed moment. For example, a run at 10 March
                // 09:00 with the target 10 April 09:00 gives 31 days, about 2,678,400,000 ms.
                val delayMillis = currentTimeMillis - systemCurrentTimeMillis

                // 将通知时间写入数据库
                RealmManager.db.writeBlocking(CreateHistoryBlock(it))

                val workRequest = OneTimeWorkRequestBuilder<BreastTimedTaskWork>()
                    .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                    .addTag("Breast")
                    .build()
                // With REPLACE, unfinished work already enqueued under this name is cancelled and
                // replaced by this request.
                WorkManager.getInstance(context)
                    .enqueueUniqueWork("UniqueWorkBreast", ExistingWorkPolicy.REPLACE, workRequest)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Result.success()
    }
}
