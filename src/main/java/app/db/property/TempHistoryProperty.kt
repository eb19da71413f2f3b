/*
 * Reference to TempModel.isHistory; the descriptor names the isHistory() getter, and set accepts
 * only a Boolean value.
 */
package app.db.property

import com.dradanor.db.model.TempModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TempHistoryProperty : MutablePropertyReference1Impl(
    TempModel::class.java, "isHistory", "isHistory()Z", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TempModel).isHistory
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as TempModel).isHistory = value as Boolean
    }
}
