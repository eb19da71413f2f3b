/*
 * Accessor for the long lastRequestDate on a DeviceInfoManageModel, and the "J" return in the
 * descriptor matches that long.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoManageModel
import kotlin.jvm.internal.o_2

object DeviceInfoManageLastRequestDateProperty: o_2(DeviceInfoManageModel::class.java, "lastRequestDate", "getLastRequestDate()J")  {
    override fun get(receiver: Any?): Any? {
        return ((receiver as DeviceInfoManageModel).lastRequestDate)
     }

    /**
     * Int values are widened and Double values truncated to Long, while null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DeviceInfoManageModel).lastRequestDate = (value as Number).toLong()
    }
}
