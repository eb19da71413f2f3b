/*
 * Property reference for MenstruationModel.pregnancyEndHour, an Int field.
 */
package app.db.property

import com.dradanor.db.model.MenstruationModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object MenstruationPregnancyEndHourProperty : MutablePropertyReference1Impl(
    MenstruationModel::class.java, "pregnancyEndHour", "getPregnancyEndHour()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as MenstruationModel).pregnancyEndHour
    }

    /**
     * No range check is applied here; whatever Number arrives is narrowed with toInt and stored,
     * so 25 or -1 is written as-is.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenstruationModel).pregnancyEndHour = (value as Number).toInt()
    }
}
