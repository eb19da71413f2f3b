/*
 * Exposes BPModel.isHistory for generic access: get reads it through a cast receiver, and set
 * requires a non-null Boolean value.
 */
package app.db.property

import com.dradanor.db.model.BPModel
import kotlin.jvm.internal.o_2

object BPIsHistoryProperty : o_2(BPModel::class.java, "isHistory", "isHistory()Z") {
   override fun get(receiver: Any?): Any? { return (receiver as BPModel).isHistory
}
   override fun set(receiver: Any?, value: Any?) { (receiver as BPModel).isHistory = value as Boolean
}
}
