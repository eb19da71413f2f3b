/*
 * Reads and writes MenstruationModel.pregnancyDueDate, a Long, for generic callers; set converts
 * any Number with toLong, so a Double 1.9 stores 1.
 */
package app.db.property

import com.dradanor.db.model.MenstruationModel
import kotlin.jvm.internal.o_2

object MenstruationPregnancyDueDateProperty : o_2(MenstruationModel::class.java, "pregnancyDueDate", "getPregnancyDueDate()J") {
   override fun get(receiver: Any?): Any? { return (receiver as MenstruationModel).pregnancyDueDate
}
   override fun set(receiver: Any?, value: Any?) { (receiver as MenstruationModel).pregnancyDueDate = (value as Number).toLong()
}
}
