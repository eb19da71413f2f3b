/*
 * Handles incoming push messages. Every message's data map is logged, but only messages carrying a
 * notification payload produce a visible notification. For those, it makes sure a high-importance
 * channel exists and builds a notification from the payload's title and body. Tapping the
 * notification opens MainActivity, and it is posted under a fixed id.
 */
package com.dradanor.orunningplus.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dradanor.orunningplus.AppResources
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        MainEventHandler.logDebugObject("收到远程消息：${remoteMessage.data}")

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            MainEventHandler.logDebugObject("Message Notification Body: ${it.body}")
            // Get an instance of NotificationManager//
            val mNotificationManager = this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Build the notification//
            val channelId = "com.dradanor.orunningplus"
            // The channel name is the app name, read from resources through the application
            // context.
            val channelName = OSportApplication.getContext().resources.getString(AppResources.app_name)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(channelId, channelName, importance)
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)

            // Only a missing channel is created, so a channel that already uses this id keeps its
            // existing settings. The lights and vibration set above take effect only the first
            // time.
            if (mNotificationManager.getNotificationChannel(channelId) == null) {
                mNotificationManager.createNotificationChannel(notificationChannel)
            }
            val notificationIntent = Intent(applicationContext, MainActivity::class.java)
            // Request code 0 with a plain intent gives every notification an equivalent
            // PendingIntent. FLAG_IMMUTABLE is required for PendingIntents from API 31 on.
            val contentIntent = PendingIntent.getActivity(
                applicationContext,
                0,
                notificationIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            val mNotifyBuilder = NotificationCompat.Builder(this, channelId).apply {
                setContentTitle(it.title)
                setContentText(it.body)
                setWhen(System.currentTimeMillis())
                setSmallIcon(DrawableRes.start_img_icon)
                // Auto-cancel removes the notification once the user taps it.
                setAutoCancel(true)
                setContentIntent(contentIntent)
            }

            // Because the id is constant, each new message replaces the previous notification
            // instead of adding another one.
            val notificationId = 10102
            // Build the notification and issues it with notification manager.
            mNotificationManager.notify(notificationId, mNotifyBuilder.build())
        }
    }

}
