/*
 * Reads and writes MeldeTixModel.longText: get returns the String as Any, and set casts its
 * argument to String before assigning it.
 */
package app.db.property

import com.dradanor.db.model.MeldeTixModel
import kotlin.jvm.internal.o_2

object MeldeTixLongTextProperty : o_2(MeldeTixModel::class.java, "longText", "getLongText()Ljava/lang/String;") {
   override fun get(receiver: Any?): Any? { return (receiver as MeldeTixModel).longText
}
   override fun set(receiver: Any?, value: Any?) { (receiver as MeldeTixModel).longText = value as String
}
}
