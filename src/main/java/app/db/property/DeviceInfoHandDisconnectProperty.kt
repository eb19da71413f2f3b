/*
 * Maps "isHandDisConnect" on DeviceInfoModel, whose getter descriptor keeps the "is" prefix; set
 * needs a non-null Boolean, otherwise it throws.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoModel
import kotlin.jvm.internal.o_2

object DeviceInfoHandDisconnectProperty : o_2(DeviceInfoModel::class.java, "isHandDisConnect", "isHandDisConnect()Z") {
    override fun get(receiver: Any?): Any? {
        return (receiver as DeviceInfoModel).isHandDisConnect
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DeviceInfoModel).isHandDisConnect = (value as Boolean)
    }
}
