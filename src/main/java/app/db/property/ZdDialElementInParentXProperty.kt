/*
 * Reads and writes the Int inParentX of a ZdDialElementModel through an Any-typed receiver and
 * value.
 */
package app.db.property

import com.dradanor.db.model.ZdDialElementModel
import kotlin.jvm.internal.o_2

object ZdDialElementInParentXProperty: o_2(ZdDialElementModel::class.java, "inParentX", "getInParentX()I")  {
    override fun get(receiver: Any?): Any? {
        return ((receiver as ZdDialElementModel).inParentX)
     }

    /**
     * A Double like -3.7 truncates toward zero to -3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialElementModel).inParentX = (value as Number).toInt()
    }
}
