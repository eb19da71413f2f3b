/*
 * Exposes SportSwimModel.freestyleCount, an Int, to untyped callers; set accepts any Number and
 * applies toInt, so a Long 12 stores 12.
 */
package app.db.property

import com.dradanor.db.model.SportSwimModel
import kotlin.jvm.internal.o_2

object SportSwimFreestyleCountProperty : o_2(SportSwimModel::class.java, "freestyleCount", "getFreestyleCount()I") {
   override fun get(receiver: Any?): Any? { return (receiver as SportSwimModel).freestyleCount
}
   override fun set(receiver: Any?, value: Any?) { (receiver as SportSwimModel).freestyleCount = (value as Number).toInt()
}
}
