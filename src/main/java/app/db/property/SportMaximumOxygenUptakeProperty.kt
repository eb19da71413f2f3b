/*
 * Gives mutable property reference access to SportModel.maximumOxygenUptake, typed by the
 * descriptor as a JVM int.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object SportMaximumOxygenUptakeProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.SportModel::class.java,
    "maximumOxygenUptake", "getMaximumOxygenUptake()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.SportModel).maximumOxygenUptake
    }

    /**
     * The value must be a boxed Int; a Double such as 45.5 fails the cast rather than being
     * rounded.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.SportModel).maximumOxygenUptake = value as Int
    }
}
