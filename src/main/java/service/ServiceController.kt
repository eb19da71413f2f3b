package service

import android.content.Intent
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.service.BleService
import com.dradanor.orunningplus.service.LocationForegroundService
import com.dradanor.orunningplus.service.NotificationReceiverService

/**
 * Starts and stops the app's background services as a whole (the watch link, the notification
 * listener's forwarding service and the workout location service): the settings page stops them
 * before the app starts over at the welcome screen.
 */
class ServiceController private constructor() {

    /** Stops every background service of the app that is running. */
    fun stop() {
        val context = AppContextHolder.getAppContext()
        for (cls in SERVICES) {
            context.stopService(Intent(context, cls))
        }
    }

    companion object {
        private val SERVICES = listOf(
            BleService::class.java,
            NotificationReceiverService::class.java,
            LocationForegroundService::class.java,
        )

        private val instance = ServiceController()

        @JvmStatic
        fun getInstance(): ServiceController = instance
    }
}
