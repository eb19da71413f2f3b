/*
 * Maps "navImageColor" on DataColorModel to untyped get and set calls; set accepts only a non-null
 * String and throws otherwise.
 */
package app.db.property

import com.dradanor.db.model.DataColorModel
import kotlin.jvm.internal.o_2

object DataColorNavImageColorProperty : o_2(DataColorModel::class.java, "navImageColor", "getNavImageColor()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as DataColorModel).navImageColor
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DataColorModel).navImageColor = value as String
    }
}
