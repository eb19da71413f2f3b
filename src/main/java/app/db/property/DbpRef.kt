/*
 * Wraps BPModel.dbp, an Int, in a mutable property reference; set throws if given null or a
 * non-Int, leaving the field unchanged.
 */
package app.db.property

import com.dradanor.db.model.BPModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DbpRef : MutablePropertyReference1Impl(
    BPModel::class.java,
    "dbp",
    "getDbp()I",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as BPModel).dbp
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BPModel).dbp = value as Int
    }

}
