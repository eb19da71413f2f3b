/*
 * Property reference over WorldClockModel.id, an int, reading and writing it after casting the
 * receiver.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object WorldClockIdProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.WorldClockModel::class.java,
    "id", "getId()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.WorldClockModel).id
    }

    /**
     * Null or non-Int values throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.WorldClockModel).id = value as Int
    }
}
