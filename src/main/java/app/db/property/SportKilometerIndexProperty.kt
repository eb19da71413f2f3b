/*
 * Reads and writes SportKilometerModel.index through untyped methods; set converts any Number to
 * Int, so a Double 2.0 stores 2.
 */
package app.db.property

import com.dradanor.db.model.SportKilometerModel
import kotlin.jvm.internal.o_2

object SportKilometerIndexProperty : o_2(SportKilometerModel::class.java, "index", "getIndex()I") {
   override fun get(receiver: Any?): Any? { return (receiver as SportKilometerModel).index
}
   override fun set(receiver: Any?, value: Any?) { (receiver as SportKilometerModel).index = (value as Number).toInt()
}
}
