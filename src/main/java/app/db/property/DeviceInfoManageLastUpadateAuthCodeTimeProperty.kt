/*
 * Untyped accessor pair for DeviceInfoManageModel.lastUpadateAuthCodeTime, a Long; set takes any
 * Number and converts it with toLong, so an Int 5 becomes 5L.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoManageModel
import kotlin.jvm.internal.o_2

object DeviceInfoManageLastUpadateAuthCodeTimeProperty : o_2(DeviceInfoManageModel::class.java, "lastUpadateAuthCodeTime", "getLastUpadateAuthCodeTime()J") {
   override fun get(receiver: Any?): Any? { return (receiver as DeviceInfoManageModel).lastUpadateAuthCodeTime
}
   override fun set(receiver: Any?, value: Any?) { (receiver as DeviceInfoManageModel).lastUpadateAuthCodeTime = (value as Number).toLong()
}
}
