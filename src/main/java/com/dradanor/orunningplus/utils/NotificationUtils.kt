/*
 * Posts and cancels one high-importance notification that opens WelcomeActivity when tapped. show
 * passes straight to showLowPowerNotification, which makes sure the channel exists, builds the
 * notification and posts it under the fixed id 10105. cancelNotification turns a channel name into
 * a notification id and cancels that id. Every posted notification shares id 10105, so each new
 * one replaces the one already shown.
 */
package com.dradanor.orunningplus.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.viewpager.widget.a_2

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.welcome.WelcomeActivity

object NotificationUtils {

    /** The app's tip notification (disconnect, full battery ...): title [title], text [content]. */
    fun show(title: String, context: Context, content: String?) = showLowPowerNotification(title, context, content)

    fun showLowPowerNotification(
        title: String, context: Context, content: String?
    ) {
        val id = "low_power_tip"
        a_2.r("AppNotificationTaskWork -> sendNotification!!! ", title, " -", id)
        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val name = UIUtils.getContext().resources.getString(R.string.app_name)
        // The channel id is the package prefix joined to "low_power_tip" with no separator, and it
        // must stay stable so the existence check below finds the same channel.
        val channelId = "com.dradanor.orunningplus" + id
        val mChannel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH)
        mChannel.enableLights(true)
        mChannel.enableVibration(true)
        // The channel is created only once, so an existing channel keeps the importance, lights
        // and vibration it was first created with.
        if (manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(mChannel)
        }
        val firstIntent = Intent(UIUtils.getContext(), WelcomeActivity::class.java)
        // FLAG_IMMUTABLE is required for PendingIntents when targeting Android 12 or later, and
        // request code 0 makes every call reuse the same PendingIntent.
        val firstPendingIntent = PendingIntent.getActivity(
            context, 0, firstIntent, PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(content)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.start_img_icon)
            .setAutoCancel(true)
            .setContentIntent(firstPendingIntent).build()
        // 展示通知
        manager.notify(10105, notification)
    }


    fun cancelNotification(context: Context, channelID: String) {
        // Any name other than "connect_tips" falls to 10105, so an unknown name cancels the tip
        // notification.
        val id = when (channelID) {
            "low_power_tip" -> {
                10105
            }
            "connect_tips" -> {
                R.string.app_name
            }
            else -> {
                10105
            }
        }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(id)
    }

}
