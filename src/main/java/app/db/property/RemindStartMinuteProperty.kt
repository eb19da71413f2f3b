/*
 * Property reference over RemindModel.startMinute.
 */
package app.db.property

import com.dradanor.db.model.RemindModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RemindStartMinuteProperty : MutablePropertyReference1Impl(
    RemindModel::class.java, "startMinute", "getStartMinute()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RemindModel).startMinute
    }

    /**
     * Converts any Number via toInt before assigning, so a Long or Double minute value is
     * accepted; fractions are dropped.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RemindModel).startMinute = (value as Number).toInt()
    }
}
