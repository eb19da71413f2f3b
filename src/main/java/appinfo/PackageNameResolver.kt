package appinfo

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.ZenmefenUtils

/** The package the app runs as (the brands' behaviour branches on it), read through the app helper. */
object PackageNameResolver {
    @JvmStatic
    fun resolve(app: OSportApplication.Companion, utils: ZenmefenUtils): String =
        utils.getAppPackageName(app.getAppContext())
}
