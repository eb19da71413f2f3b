package v7

import com.dradanor.orunningplus.utils.ZenmefenUtils

/** The app helper ZenmefenUtils. (Waits on ZenmefenUtils compiling; then goes to src/main/java/v7/.) */
object ZenmefenUtilsHolder {
    @JvmField val instance: ZenmefenUtils = ZenmefenUtils
}
