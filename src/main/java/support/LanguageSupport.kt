package support

import app.util4.ThemeLog
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.ZenmefenUtils

/**
 * The language and build questions of the privacy-policy pages: the language folder the cached
 * policy is kept under, and whether this build pins its policy version.
 */
object LanguageSupport {

    /** The phone's language as the policy folders are named ("de", "pt_BR", "zh_TW" ...). */
    @JvmStatic
    fun getLanguage(): String = ThemeLog.getSystemLanguage()

    /**
     * Whether this is one of the builds whose privacy-policy version is fixed (20240328) rather
     * than read from remote config, as the privacy page's agree button stores it.
     */
    @JvmStatic
    fun isDefaultVersion(): Boolean {
        val packageName = ZenmefenUtils.getAppPackageName(OSportApplication.getContext())
        return packageName == "com.dradanor.silvercrestwatch" || packageName == "com.dradanor.gojiactive"
    }
}
