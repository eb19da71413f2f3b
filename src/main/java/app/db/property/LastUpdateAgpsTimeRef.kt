/*
 * Gives DeviceInfoManageModel.lastUpdateAgpsTime, a Long, a mutable property reference; set
 * requires a boxed Long, so an Int such as 5 fails the cast even though it fits.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoManageModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object LastUpdateAgpsTimeRef : MutablePropertyReference1Impl(
    DeviceInfoManageModel::class.java,
    "lastUpdateAgpsTime",
    "getLastUpdateAgpsTime()J",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as DeviceInfoManageModel).lastUpdateAgpsTime
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as DeviceInfoManageModel).lastUpdateAgpsTime = value as Long
    }

}
