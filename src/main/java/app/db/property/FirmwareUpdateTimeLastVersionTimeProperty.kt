/*
 * Wraps FirmwareUpdateTimeModel.lastVersionTime for untyped access, declared to o_2 with a getter
 * descriptor ending in J, a JVM long.
 */
package app.db.property

import com.dradanor.db.model.FirmwareUpdateTimeModel
import kotlin.jvm.internal.o_2

@Suppress("UNCHECKED_CAST")
public object FirmwareUpdateTimeLastVersionTimeProperty : o_2(FirmwareUpdateTimeModel::class.java, "lastVersionTime", "getLastVersionTime()J") {
    override fun get(receiver: Any?): Any? {
        return (receiver as FirmwareUpdateTimeModel).lastVersionTime
    }

    /**
     * Widening from Int loses nothing, so 60 becomes 60L, while a Double is truncated toward zero.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FirmwareUpdateTimeModel).lastVersionTime = (value as Number).toLong()
    }
}
