/*
 * A started, unbound service that puts itself in the foreground with a low-importance location
 * notification and then registers for location updates. On each start command it rebuilds the
 * channel and notification and calls startForeground. It then picks the tracker from ConfigHolder:
 * GpsMapTracker when useHms is set, SportMapTracker otherwise. The chosen tracker's
 * locationRequest must already be set, since it is unwrapped with !!. The tracker's own callback
 * receives the updates on the main looper.
 */
package com.dradanor.orunningplus.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.map.ConfigHolder
import com.dradanor.orunningplus.utils.map.SportMapTracker
import app.resources.StringResources
import com.dradanor.orunningplus.utils.map.GpsMapTracker

class LocationForegroundService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null // 我们这里不需要绑定
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // 创建前台服务的通知
        val channelId = "location_channel"
        // Creating a channel with an id that already exists does not add a second one, so repeated
        // start commands keep a single channel.
        val channel = NotificationChannel(channelId, "Location Service", NotificationManager.IMPORTANCE_LOW)
        val notificationManager = getSystemService(NotificationManager::class.java)
        notificationManager?.createNotificationChannel(channel)

        // 构建通知
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setContentTitle(getString(StringResources.gps_sport_foreground_title))
            .setContentText(getString(StringResources.gps_sport_foreground_tips))
            .setSmallIcon(DrawableRes.start_img_icon)

        val notification = notificationBuilder.build()

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            // Id 1 is used on every start, so the foreground notification is replaced rather than
            // stacked. From API 29 the service is also declared as a location type.
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        }else{
            startForeground(1, notification)
        }

        //开始定位
        MainEventHandler.logDebugObject("gps startLocationUpdates")
        if(ConfigHolder.instance.useHms){
            // One GpsMapTracker object, read through lazyTrackLock.value, supplies the client, the
            // request and the callback.
            GpsMapTracker.lazyTrackLock.value.fusedLocationClient.requestLocationUpdates(
                GpsMapTracker.lazyTrackLock.value.locationRequest!!,
                GpsMapTracker.lazyTrackLock.value.locationCallback,
                Looper.getMainLooper()
            )
        }else{
            // In this branch, SportMapTracker.instance supplies the client, the request and the
            // callback.
            SportMapTracker.instance.fusedLocationClient.requestLocationUpdates(
                SportMapTracker.instance.locationRequest!!,
                SportMapTracker.instance.locationCallback,
                Looper.getMainLooper()
            )
        }

        return START_STICKY // 如果被杀死，系统会尽量重启这个服务
    }
}
