package helpers

import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.utils.ZenmefenUtils

/** The app's package name (the brand the build runs as), as ZenmefenUtils reads it. */
object PackageNameHelper {
    /** The holder argument only names where the context comes from; the application's is used. */
    @JvmStatic
    fun getPackageName(@Suppress("UNUSED_PARAMETER") contextHolder: Any?, utils: ZenmefenUtils): String =
        utils.getAppSetting(AppContextHolder.getAppContext())
}
