/*
 * Get/set handle for FatigueModel.week, typed Int by the descriptor.
 */
package app.db.property

import com.dradanor.db.model.FatigueModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FatigueWeekProperty : MutablePropertyReference1Impl(
    FatigueModel::class.java, "week", "getWeek()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as FatigueModel).week
    }

    /**
     * Accepts any Number; a Long above Int range wraps when narrowed by toInt.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FatigueModel).week = (value as Number).toInt()
    }
}
