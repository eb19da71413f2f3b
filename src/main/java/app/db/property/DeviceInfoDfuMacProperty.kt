/*
 * Untyped get and set for DeviceInfoModel.dfuMac, with o_2 given the field name and its String
 * getter descriptor.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoModel
import kotlin.jvm.internal.o_2

@Suppress("UNCHECKED_CAST")
public object DeviceInfoDfuMacProperty : o_2(DeviceInfoModel::class.java, "dfuMac", "getDfuMac()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as DeviceInfoModel).dfuMac
    }

    /**
     * Values that are not Strings, such as a byte array, fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DeviceInfoModel).dfuMac = value as String
    }
}
