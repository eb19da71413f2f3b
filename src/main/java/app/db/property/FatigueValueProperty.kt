/*
 * Wraps FatigueModel.fatigue, an Int, in a get/set pair on Any; set converts any Number with
 * toInt, so 3.7 becomes 3.
 */
package app.db.property

import com.dradanor.db.model.FatigueModel
import kotlin.jvm.internal.o_2

object FatigueValueProperty : o_2(FatigueModel::class.java, "fatigue", "getFatigue()I") {
   override fun get(receiver: Any?): Any? { return (receiver as FatigueModel).fatigue
}
   override fun set(receiver: Any?, value: Any?) { (receiver as FatigueModel).fatigue = (value as Number).toInt()
}
}
