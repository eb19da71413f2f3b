package gms

import android.content.Context
import android.content.pm.PackageManager

/**
 * Whether Google Play services can be used on this phone, in the codes of GoogleApiAvailability:
 * 0 (SUCCESS) when the Play services app is installed and enabled, 1 (SERVICE_MISSING) when it is
 * not installed, 3 (SERVICE_DISABLED) when it is switched off.
 */
class GmsAvailabilityChecker private constructor() {
    fun check(context: Context): Int =
        try {
            val info = context.packageManager.getApplicationInfo(GMS_PACKAGE, 0)
            if (info.enabled) 0 else 3
        } catch (e: PackageManager.NameNotFoundException) {
            1
        }

    companion object {
        private const val GMS_PACKAGE = "com.google.android.gms"

        @JvmStatic
        val instance = GmsAvailabilityChecker()
    }
}
