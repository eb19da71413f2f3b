/*
 * Binds StepModel.isHistory to untyped get and set under the descriptor "isHistory()Z"; set
 * requires a non-null Boolean and throws otherwise.
 */
package app.db.property

import com.dradanor.db.model.StepModel
import kotlin.jvm.internal.o_2

object StepIsHistoryProperty : o_2(
    StepModel::class.java,
    "isHistory",
    "isHistory()Z"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.StepModel).isHistory
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.StepModel).isHistory = value as Boolean
    }
}
