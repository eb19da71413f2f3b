/*
 * Exposes DeviceInfoModel.deviceType, a String, through untyped get and set registered under
 * "deviceType" and the descriptor "getDeviceType()Ljava/lang/String;".
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoModel
import kotlin.jvm.internal.o_2

object DeviceInfoTypeProperty : o_2(
    DeviceInfoModel::class.java,
    "deviceType",
    "getDeviceType()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.DeviceInfoModel).deviceType
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.DeviceInfoModel).deviceType = value as String
    }
}
