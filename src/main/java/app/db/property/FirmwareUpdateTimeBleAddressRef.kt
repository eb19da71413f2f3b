/*
 * Binds FirmwareUpdateTimeModel.bleAddress to o_2 with a String getter descriptor, so generic code
 * can read or assign it.
 */
package app.db.property

import com.dradanor.db.model.FirmwareUpdateTimeModel
import kotlin.jvm.internal.o_2

/**
 * Reference adapter for FirmwareUpdateTimeModel.bleAddress property.
 *
 * Field: bleAddress
 * Type: String
 */
object FirmwareUpdateTimeBleAddressRef : o_2(
    FirmwareUpdateTimeModel::class.java,
    "bleAddress",
    "getBleAddress()Ljava/lang/String;",
) {
    override fun get(receiver: Any?): Any = (receiver as FirmwareUpdateTimeModel).bleAddress
    /**
     * Only a String is accepted, and null or any other type fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FirmwareUpdateTimeModel).bleAddress = value as String
    }
}
