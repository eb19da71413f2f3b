/*
 * Maps DeviceInfoModel.isDFU for o_2, and its descriptor shows the getter is named isDFU rather
 * than getIsDFU.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoModel
import kotlin.jvm.internal.o_2

/**
 * Reference adapter for DeviceInfoModel.isDFU property.
 *
 * Field: isDFU
 * Type: Boolean
 */
object DeviceInfoDfuRef : o_2(
    DeviceInfoModel::class.java,
    "isDFU",
    "isDFU()Z",
) {
    override fun get(receiver: Any?): Any = (receiver as DeviceInfoModel).isDFU
    /**
     * A null value or one that is not a Boolean fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DeviceInfoModel).isDFU = value as Boolean
    }
}
