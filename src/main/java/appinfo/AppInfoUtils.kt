package appinfo

import android.content.Context

/** The installed app's package name, which picks the brand's behaviour. */
object AppInfoUtils {
    @JvmStatic
    fun getPackageName(context: Context): String = context.packageName

    @JvmStatic
    fun getAppPackageName(context: Context): String = context.packageName
}
