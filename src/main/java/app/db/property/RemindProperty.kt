/*
 * Boolean accessor for RemindModel.remind; both methods cast the receiver to RemindModel, and set
 * casts the value to Boolean.
 */
package app.db.property

import com.dradanor.db.model.RemindModel
import kotlin.jvm.internal.o_2

object RemindProperty : o_2(RemindModel::class.java, "remind", "getRemind()Z") {
   override fun get(receiver: Any?): Any? { return (receiver as RemindModel).remind
}
   override fun set(receiver: Any?, value: Any?) { (receiver as RemindModel).remind = value as Boolean
}
}
