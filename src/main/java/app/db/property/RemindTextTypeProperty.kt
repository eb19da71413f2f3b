/*
 * Maps "type" on RemindTextModel to untyped get and set calls.
 */
package app.db.property

import com.dradanor.db.model.RemindTextModel
import kotlin.jvm.internal.o_2

object RemindTextTypeProperty : o_2(RemindTextModel::class.java, "type", "getType()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as RemindTextModel).type
    }
    /**
     * Any Number is narrowed with toInt, so Double 2.6 stores 2; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RemindTextModel).type = (value as Number).toInt()
    }
}
