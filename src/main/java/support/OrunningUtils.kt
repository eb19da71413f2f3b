package support

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.ZenmefenUtils

/**
 * The app package of this build (the flavour the screens branch on, e.g. "com.timeproducts.limitsmart"),
 * as the reminder settings page asks the application for it through the shared utils.
 */
fun OSportApplication.Companion.getOrunningUtils(utils: ZenmefenUtils): String =
    utils.getPackageName(getAppContext())
