/*
 * Reads and writes GpsModel.pace through a mutable property reference, casting the receiver to
 * GpsModel each time.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object GpsPaceProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.GpsModel::class.java,
    "pace", "getPace()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.GpsModel).pace
    }

    /**
     * The cast to Int rejects null and other numeric types.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.GpsModel).pace = value as Int
    }
}
