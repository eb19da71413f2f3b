/*
 * Maps "anaerobic" on SportModel to untyped get and set calls.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.o_2

object SportAnaerobicProperty : o_2(SportModel::class.java, "anaerobic", "getAnaerobic()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).anaerobic
    }
    /**
     * Any Number is narrowed with toInt, so Float 4.8 stores 4; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).anaerobic = (value as Number).toInt()
    }
}
