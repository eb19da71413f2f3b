package common

import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.db.model.UserInfoModel

/** The signed-in user's profile and the weight texts of the weight pages. */
object AppHelper {
    @JvmStatic
    fun getUserInfo(): UserInfoModel = UserDeviceRepository.getUserInfo()

    /**
     * [whole] with [part] packed into its fraction as 1/[scale] steps, formatted with [pattern]:
     * 14 stone and 5 pounds with scale 10 give 14.5.
     */
    @JvmStatic
    fun formatScaled(part: Float, scale: Int, whole: Float, pattern: String): String =
        MainEventHandler.formatFloat(part / scale + whole, pattern)
}
