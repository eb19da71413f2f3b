/*
 * Accessor for the Int threshold of a RemindTextModel through an Any-typed receiver and value.
 */
package app.db.property

import com.dradanor.db.model.RemindTextModel
import kotlin.jvm.internal.o_2

object RemindTextThresholdProperty: o_2(RemindTextModel::class.java, "threshold", "getThreshold()I")  {
    override fun get(receiver: Any?): Any? {
        return ((receiver as RemindTextModel).threshold)
     }

    /**
     * Any Number is narrowed with toInt, so 75.5 stores 75.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RemindTextModel).threshold = (value as Number).toInt()
    }
}
