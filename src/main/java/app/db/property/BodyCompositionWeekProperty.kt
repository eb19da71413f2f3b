package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object BodyCompositionWeekProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.BodyCompositionModel::class.java,
    "week", "getWeek()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.BodyCompositionModel).week
    }

    /**
     * The value must be a boxed Int; a Long such as 3L throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.BodyCompositionModel).week = value as Int
    }
}
