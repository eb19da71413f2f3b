/*
 * Reads and writes EmoBreathModel.breathRate by casting the receiver and the value; the descriptor
 * "getBreathRate()I" declares an int getter to the base class.
 */
package app.db.property

import com.dradanor.db.model.EmoBreathModel
import kotlin.jvm.internal.o_2

object EmoBreathRateProperty : o_2(
    EmoBreathModel::class.java,
    "breathRate",
    "getBreathRate()I"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.EmoBreathModel).breathRate
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.EmoBreathModel).breathRate = value as Int
    }
}
