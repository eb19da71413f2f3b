/*
 * Reads and writes the mac string of a FirmwareUpdateInfoModel, casting the untyped receiver and
 * value on every call.
 */
package app.db.property

import com.dradanor.db.model.FirmwareUpdateInfoModel

object FirmwareUpdateInfoMacAccessor : kotlin.jvm.internal.o_2(FirmwareUpdateInfoModel::class.java, "mac", "getMac()Ljava/lang/String;") {
    override fun get(any: Any?) = (any as FirmwareUpdateInfoModel).mac
    override fun set(any: Any?, any2: Any?) {
        (any as FirmwareUpdateInfoModel).mac = (any2 as String)
    }
}
