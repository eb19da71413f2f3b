/*
 * Maps "index" on SportStepModel to untyped get and set calls.
 */
package app.db.property

import com.dradanor.db.model.SportStepModel
import kotlin.jvm.internal.o_2

object SportStepIndexProperty : o_2(SportStepModel::class.java, "index", "getIndex()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportStepModel).index
    }
    /**
     * Any Number goes through toInt, so Double 1.7 stores 1; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportStepModel).index = (value as Number).toInt()
    }
}
