/*
 * Exposes GpsModel.distance, an int per getDistance()I, as a mutable property reference over an
 * untyped receiver.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object GpsDistanceProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.GpsModel::class.java,
    "distance", "getDistance()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.GpsModel).distance
    }

    /**
     * Only a boxed Int is accepted; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.GpsModel).distance = value as Int
    }
}
