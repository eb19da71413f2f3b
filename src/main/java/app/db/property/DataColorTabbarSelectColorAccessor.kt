/*
 * Reads and writes the tabbarSelectColor string of a DataColorModel; set casts the value to String
 * and throws on any other type.
 */
package app.db.property

import com.dradanor.db.model.DataColorModel

object DataColorTabbarSelectColorAccessor : kotlin.jvm.internal.o_2(DataColorModel::class.java, "tabbarSelectColor", "getTabbarSelectColor()Ljava/lang/String;") {
    override fun get(any: Any?) = (any as DataColorModel).tabbarSelectColor
    override fun set(any: Any?, any2: Any?) {
        (any as DataColorModel).tabbarSelectColor = (any2 as String)
    }
}
