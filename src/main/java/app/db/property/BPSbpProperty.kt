/*
 * Reads and writes the Int field sbp of a BPModel through Kotlin's mutable property reference
 * interface, given only an untyped receiver.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object BPSbpProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.BPModel::class.java,
    "sbp", "getSbp()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.BPModel).sbp
    }

    /**
     * Both receiver and value are cast first, so a null or non-Int value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.BPModel).sbp = value as Int
    }
}
