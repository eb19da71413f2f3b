package service

import android.app.ActivityManager
import android.content.Context

/** Checks on the app's own services. */
class ServiceUtils private constructor() {
    /** Whether a service of the class named [className] is running in this app. */
    @Suppress("DEPRECATION")
    fun isServiceRunning(context: Context, className: String): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        val services = manager.getRunningServices(Int.MAX_VALUE) ?: return false
        return services.any { it.service.className == className }
    }

    companion object {
        @JvmStatic
        val instance: ServiceUtils = ServiceUtils()
    }
}
