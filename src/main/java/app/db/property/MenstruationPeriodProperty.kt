/*
 * Accessor pair for the Int period of a MenstruationModel, passed to the base as "period" with
 * descriptor "getPeriod()I".
 */
package app.db.property

import com.dradanor.db.model.MenstruationModel
import kotlin.jvm.internal.o_2

object MenstruationPeriodProperty: o_2(MenstruationModel::class.java, "period", "getPeriod()I")  {
    override fun get(receiver: Any?): Any? {
        return ((receiver as MenstruationModel).period)
     }

    /**
     * A Double such as 28.6 is truncated to 28 before it is stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenstruationModel).period = (value as Number).toInt()
    }
}
