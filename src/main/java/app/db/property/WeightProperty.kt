/*
 * Reads and writes WeightModel.weight as a Float; set throws on a Double such as 60.5 because the
 * cast does not convert numbers.
 */
package app.db.property

import com.dradanor.db.model.WeightModel
import kotlin.jvm.internal.o_2

object WeightProperty : o_2(
    WeightModel::class.java,
    "weight",
    "getWeight()F"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.WeightModel).weight
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.WeightModel).weight = value as Float
    }
}
