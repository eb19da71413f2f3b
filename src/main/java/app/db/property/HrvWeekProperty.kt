/*
 * Gets and sets HrvModel.week through untyped accessors.
 */
package app.db.property

import com.dradanor.db.model.HrvModel

// Mutable property reference to HrvModel.week
object HrvWeekProperty : kotlin.jvm.internal.o_2(HrvModel::class.java, "week", "getWeek()I") {
    override fun get(receiver: Any?): Any? = (receiver as HrvModel).week
    /**
     * toInt narrows any Number, so a Double 5.9 stores 5.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HrvModel).week = (value as Number).toInt()
    }
}
