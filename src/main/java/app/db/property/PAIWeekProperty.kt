/*
 * Gets and sets PAIModel.week through untyped accessors.
 */
package app.db.property

import com.dradanor.db.model.PAIModel

// Mutable property reference to PAIModel.week
object PAIWeekProperty : kotlin.jvm.internal.o_2(PAIModel::class.java, "week", "getWeek()I") {
    override fun get(receiver: Any?): Any? = (receiver as PAIModel).week
    /**
     * toInt narrows any Number, so 3L stores 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PAIModel).week = (value as Number).toInt()
    }
}
