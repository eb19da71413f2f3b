/*
 * Wraps BodyCompositionModel.subcutaneousFat for untyped get and set, described to o_2 by a getter
 * descriptor ending in F, a JVM float.
 */
package app.db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.o_2

@Suppress("UNCHECKED_CAST")
public object BodyCompositionSubcutaneousFatProperty : o_2(BodyCompositionModel::class.java, "subcutaneousFat", "getSubcutaneousFat()F") {
    override fun get(receiver: Any?): Any? {
        return (receiver as BodyCompositionModel).subcutaneousFat
    }

    /**
     * A Double such as 12.34 is rounded to the nearest float rather than rejected.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BodyCompositionModel).subcutaneousFat = (value as Number).toFloat()
    }
}
