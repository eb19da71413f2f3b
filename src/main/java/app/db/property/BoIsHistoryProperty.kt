/*
 * Reads and writes BOModel.isHistory through untyped get and set, registered under the name
 * "isHistory" and the Boolean getter descriptor "isHistory()Z".
 */
package app.db.property

import com.dradanor.db.model.BOModel
import kotlin.jvm.internal.o_2

object BoIsHistoryProperty : o_2(
    BOModel::class.java,
    "isHistory",
    "isHistory()Z"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.BOModel).isHistory
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.BOModel).isHistory = value as Boolean
    }
}
