package v7

import android.content.Context
import com.dradanor.orunningplus.utils.ZenmefenUtils

/**
 * Where the screens take the app helper ZenmefenUtils from: every field names the one object.
 */
object ActivityStyleHolder {
    @JvmField val utils: ZenmefenUtils = ZenmefenUtils
    @JvmField val zenmefenUtils: ZenmefenUtils = ZenmefenUtils
    @JvmField val instance: ZenmefenUtils = ZenmefenUtils
    @JvmField val INSTANCE: ZenmefenUtils = ZenmefenUtils
    @JvmField val ZENMEFEN: ZenmefenUtils = ZenmefenUtils
    @JvmField val style: ZenmefenUtils = ZenmefenUtils
    @JvmField val styleHolder: ZenmefenUtils = ZenmefenUtils
    @JvmField val styleManager: ZenmefenUtils = ZenmefenUtils
    @JvmField val key: ZenmefenUtils = ZenmefenUtils
    @JvmField val current: ZenmefenUtils = ZenmefenUtils
    @JvmField val appUtils: ZenmefenUtils = ZenmefenUtils
    @JvmField val appPackage: ZenmefenUtils = ZenmefenUtils
    @JvmField val appPackageHelper: ZenmefenUtils = ZenmefenUtils
    @JvmField val appIdentity: ZenmefenUtils = ZenmefenUtils
    @JvmField val appInfo: ZenmefenUtils = ZenmefenUtils
    @JvmField val appInfoUtils: ZenmefenUtils = ZenmefenUtils
    @JvmField val lazyConfig: ZenmefenUtils = ZenmefenUtils
    @JvmField val APP_CONFIG: ZenmefenUtils = ZenmefenUtils

    @JvmStatic fun getInstance(): ZenmefenUtils = ZenmefenUtils
    @JvmStatic fun getStyle(): ZenmefenUtils = ZenmefenUtils

    /** The package the app runs as; the brands' behaviour branches on it. */
    @JvmStatic fun getAppPackageName(context: Context): String = ZenmefenUtils.getAppPackageName(context)
    @JvmStatic fun getPackageName(context: Context): String = getAppPackageName(context)
    @JvmStatic fun getAppPackage(context: Context): String = getAppPackageName(context)
    @JvmStatic fun getTopPackageName(context: Context): String = getAppPackageName(context)

    /** The app's own name, as the welcome texts show it. */
    @JvmStatic fun getCustomName(context: Context): String? = ZenmefenUtils.getAppLabel(context)
}

/** The lower-case name some screens import for the holder's helper. */
@JvmField val activityStyleHolder: ZenmefenUtils = ZenmefenUtils

/** Where the permission screens take the package resolver (ZenmefenUtils) from. */
object PackageResolvers {
    @JvmField val current: ZenmefenUtils = ZenmefenUtils
}
