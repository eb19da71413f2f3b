/*
 * Gives get and set access to the Boolean pregnancyWatchRemind of a MenstruationModel; the
 * descriptor's Z marks it as a JVM boolean.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object MenstruationPregnancyWatchRemindProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.MenstruationModel::class.java,
    "pregnancyWatchRemind", "getPregnancyWatchRemind()Z", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.MenstruationModel).pregnancyWatchRemind
    }

    /**
     * Only a boxed Boolean is accepted; null or a number such as 1 throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.MenstruationModel).pregnancyWatchRemind = value as Boolean
    }
}
