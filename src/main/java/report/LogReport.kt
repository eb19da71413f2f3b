package report

import android.os.Build
import com.dradanor.orunningplus.AppContextHolder

/**
 * The text that goes with an exported data/log file when the user mails it: the phone, its
 * Android version and the app's package and version, one a line.
 */
object LogReport {
    @JvmStatic
    fun buildMessage(): String {
        val context = AppContextHolder.getAppContext()
        val version = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
        return buildString {
            append("Phone: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n')
            append("Android: ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append(")\n")
            append("App: ").append(context.packageName).append(' ').append(version ?: "").append('\n')
        }
    }
}
