/*
 * Property reference over SportModel.goUpAltitude, an int field, that casts the receiver to
 * SportModel for every get and set.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object SportGoUpAltitudeProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.SportModel::class.java,
    "goUpAltitude", "getGoUpAltitude()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.SportModel).goUpAltitude
    }

    /**
     * Accepts only a boxed Int; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.SportModel).goUpAltitude = value as Int
    }
}
