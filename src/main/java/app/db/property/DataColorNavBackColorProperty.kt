/*
 * Exposes DataColorModel.navBackColor through untyped get and set, described to o_2 by its name
 * and a getter returning java.lang.String.
 */
package app.db.property

import com.dradanor.db.model.DataColorModel
import kotlin.jvm.internal.o_2

@Suppress("UNCHECKED_CAST")
public object DataColorNavBackColorProperty : o_2(DataColorModel::class.java, "navBackColor", "getNavBackColor()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as DataColorModel).navBackColor
    }

    /**
     * The cast is to non-null String, so passing null throws instead of storing null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DataColorModel).navBackColor = value as String
    }
}
