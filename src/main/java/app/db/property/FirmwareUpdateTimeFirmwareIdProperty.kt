/*
 * Maps "firmwareId" on FirmwareUpdateTimeModel to untyped get and set calls; set throws if the
 * value is null or is not a String.
 */
package app.db.property

import com.dradanor.db.model.FirmwareUpdateTimeModel
import kotlin.jvm.internal.o_2

object FirmwareUpdateTimeFirmwareIdProperty : o_2(FirmwareUpdateTimeModel::class.java, "firmwareId", "getFirmwareId()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as FirmwareUpdateTimeModel).firmwareId
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FirmwareUpdateTimeModel).firmwareId = value as String
    }
}
