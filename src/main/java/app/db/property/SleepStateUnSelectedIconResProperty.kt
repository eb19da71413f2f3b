/*
 * Gives generic access to SleepStateModel.unSelectedIconRes, an Int; set narrows any Number with
 * toInt, so a Long above Int.MAX_VALUE wraps around.
 */
package app.db.property

import com.dradanor.db.model.SleepStateModel
import kotlin.jvm.internal.o_2

object SleepStateUnSelectedIconResProperty : o_2(SleepStateModel::class.java, "unSelectedIconRes", "getUnSelectedIconRes()I") {
   override fun get(receiver: Any?): Any? { return (receiver as SleepStateModel).unSelectedIconRes
}
   override fun set(receiver: Any?, value: Any?) { (receiver as SleepStateModel).unSelectedIconRes = (value as Number).toInt()
}
}
