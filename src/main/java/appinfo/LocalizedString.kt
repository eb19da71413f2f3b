package appinfo

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.ZenmefenUtils

/** The package the app runs as, read from the application through the app helper. */
fun OSportApplication.Companion.localizedString(utils: ZenmefenUtils): String =
    PackageNameResolver.resolve(this, utils)
