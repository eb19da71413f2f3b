/*
 * Reads and assigns DataColorModel.homeCellBackColor by reference; the getter descriptor passed to
 * the superclass declares a String return, matching the cast in set.
 */
package app.db.property

import com.dradanor.db.model.DataColorModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DataColorHomeCellBackColorProperty : MutablePropertyReference1Impl(
    DataColorModel::class.java, "homeCellBackColor", "getHomeCellBackColor()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DataColorModel).homeCellBackColor
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as DataColorModel).homeCellBackColor = value as String
    }
}
