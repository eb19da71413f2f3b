/*
 * Exposes SportPushModel.isZdSport as a mutable property reference; the getter descriptor keeps
 * the is-prefixed form isZdSport()Z for a boolean.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object SportPushZdSportProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.SportPushModel::class.java,
    "isZdSport", "isZdSport()Z", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.SportPushModel).isZdSport
    }

    /**
     * Only a boxed Boolean is accepted; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.SportPushModel).isZdSport = value as Boolean
    }
}
