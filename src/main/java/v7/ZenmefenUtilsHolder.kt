package v7

import com.dradanor.orunningplus.utils.ZenmefenUtils

/** The app helper ZenmefenUtils. */
object ZenmefenUtilsHolder {
    @JvmField val instance: ZenmefenUtils = ZenmefenUtils
}
