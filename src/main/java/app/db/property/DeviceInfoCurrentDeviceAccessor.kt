/*
 * Reads and writes the isCurrentDevice Boolean of a DeviceInfoManageModel, whose getter descriptor
 * uses the is prefix and Z for boolean.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoManageModel

object DeviceInfoCurrentDeviceAccessor : kotlin.jvm.internal.o_2(DeviceInfoManageModel::class.java, "isCurrentDevice", "isCurrentDevice()Z") {
    override fun get(any: Any?) = (any as DeviceInfoManageModel).isCurrentDevice
    override fun set(any: Any?, any2: Any?) {
        (any as DeviceInfoManageModel).isCurrentDevice = (any2 as Boolean)
    }
}
