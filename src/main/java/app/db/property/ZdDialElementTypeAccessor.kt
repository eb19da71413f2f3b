/*
 * Reads and writes the type Int of a ZdDialElementModel, matched to the base class by name and
 * "getType()I".
 */
package app.db.property

import com.dradanor.db.model.ZdDialElementModel

object ZdDialElementTypeAccessor : kotlin.jvm.internal.o_2(ZdDialElementModel::class.java, "type", "getType()I") {
    override fun get(any: Any?) = (any as ZdDialElementModel).type
    override fun set(any: Any?, any2: Any?) {
        (any as ZdDialElementModel).type = (any2 as Int)
    }
}
