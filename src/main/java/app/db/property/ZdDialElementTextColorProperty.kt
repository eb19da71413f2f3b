/*
 * Reads and writes ZdDialElementModel.textColor as an Int; set accepts any Number, so a Long color
 * value is narrowed by toInt.
 */
package app.db.property

import com.dradanor.db.model.ZdDialElementModel
import kotlin.jvm.internal.o_2

object ZdDialElementTextColorProperty : o_2(ZdDialElementModel::class.java, "textColor", "getTextColor()I") {
   override fun get(receiver: Any?): Any? { return (receiver as ZdDialElementModel).textColor
}
   override fun set(receiver: Any?, value: Any?) { (receiver as ZdDialElementModel).textColor = (value as Number).toInt()
}
}
