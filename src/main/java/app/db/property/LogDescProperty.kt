/*
 * Reads and writes LogModel.desc through untyped get and set, casting the receiver to LogModel and
 * the value to a non-null String.
 */
package app.db.property

import com.dradanor.db.model.LogModel
import kotlin.jvm.internal.o_2

object LogDescProperty : o_2(
    LogModel::class.java,
    "desc",
    "getDesc()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.LogModel).desc
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.LogModel).desc = value as String
    }
}
