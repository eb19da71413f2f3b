/*
 * Wraps MenstruationModel.periodMenstruation for untyped get and set, handed to o_2 with the field
 * name and an int getter descriptor.
 */
package app.db.property

import com.dradanor.db.model.MenstruationModel
import kotlin.jvm.internal.o_2

@Suppress("UNCHECKED_CAST")
public object MenstruationPeriodProperty2 : o_2(MenstruationModel::class.java, "periodMenstruation", "getPeriodMenstruation()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as MenstruationModel).periodMenstruation
    }

    /**
     * Fractional input is cut toward zero, so 28.6 stores 28 and -0.5 stores 0.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenstruationModel).periodMenstruation = (value as Number).toInt()
    }
}
