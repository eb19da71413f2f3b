package helpers

import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.utils.ZenmefenUtils

/** The package the app runs as (the brands' themes and texts branch on it), as the screens ask for it. */
object PackageNameHelper {
    @JvmStatic
    fun getPackageName(contextHolder: Any?, utils: ZenmefenUtils): String =
        utils.getAppPackageName(AppContextHolder.getContext())
}
