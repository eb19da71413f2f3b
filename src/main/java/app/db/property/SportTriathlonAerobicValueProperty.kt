/*
 * Accessor for SportTriathlonModel.aerobicValue, an Int; get boxes the value as Any, and set
 * converts any Number with toInt, dropping any fractional part.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.o_2

object SportTriathlonAerobicValueProperty : o_2(SportTriathlonModel::class.java, "aerobicValue", "getAerobicValue()I") {
   override fun get(receiver: Any?): Any? { return (receiver as SportTriathlonModel).aerobicValue
}
   override fun set(receiver: Any?, value: Any?) { (receiver as SportTriathlonModel).aerobicValue = (value as Number).toInt()
}
}
