/*
 * Untyped get/set for RestingHrModel.time, a Long; set passes the value through Number.toLong, so
 * an Int 60 stores 60L.
 */
package app.db.property

import com.dradanor.db.model.RestingHrModel
import kotlin.jvm.internal.o_2

object RestingHrTimeProperty : o_2(RestingHrModel::class.java, "time", "getTime()J") {
   override fun get(receiver: Any?): Any? { return (receiver as RestingHrModel).time
}
   override fun set(receiver: Any?, value: Any?) { (receiver as RestingHrModel).time = (value as Number).toLong()
}
}
