package v7

import com.dradanor.orunningplus.utils.ZenmefenUtils

/**
 * Where the screens take the app helper ZenmefenUtils from: every field names the one object.
 * (Waits on ZenmefenUtils compiling; then goes to src/main/java/v7/.)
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

    @JvmStatic fun getInstance(): ZenmefenUtils = ZenmefenUtils
}
