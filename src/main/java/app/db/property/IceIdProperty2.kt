/*
 * Exposes IceModel.id, a Long, via untyped get and set, registered as "id" with the descriptor
 * "getId()J"; set throws on null.
 */
package app.db.property

import com.dradanor.db.model.IceModel
import kotlin.jvm.internal.o_2

object IceIdProperty2 : o_2(
    IceModel::class.java,
    "id",
    "getId()J"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.IceModel).id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.IceModel).id = value as Long
    }
}
