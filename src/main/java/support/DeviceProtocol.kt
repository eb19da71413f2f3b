package support

import app.util4.DeviceVersionUtils
import com.dradanor.db.model.DeviceInfoModel

/**
 * The protocol id ("protoID") that the analytics user properties and the firmware server name a
 * watch by: the code of its family (DeviceVersionUtils.getDeviceTypeCode), as BleService sends it.
 */
object DeviceProtocol {
    @JvmStatic
    fun getProtocolId(device: DeviceInfoModel): String = DeviceVersionUtils.getDeviceTypeCode(device)
}
