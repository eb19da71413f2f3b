/*
 * Mutable property reference over DeviceInfoManageModel.bleAddress.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoManageModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DeviceBleAddressProperty : MutablePropertyReference1Impl(
    DeviceInfoManageModel::class.java, "bleAddress", "getBleAddress()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DeviceInfoManageModel).bleAddress
    }

    /**
     * Assigns the string unchanged; a non-String value, null included, fails the cast before
     * anything is written.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DeviceInfoManageModel).bleAddress = value as String
    }
}
