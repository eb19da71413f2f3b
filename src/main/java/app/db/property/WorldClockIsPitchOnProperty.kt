/*
 * Boolean accessor for WorldClockModel.isPitchOn, registered under isPitchOn()Z; set casts the
 * value to Boolean before assigning it.
 */
package app.db.property

import com.dradanor.db.model.WorldClockModel
import kotlin.jvm.internal.o_2

object WorldClockIsPitchOnProperty : o_2(WorldClockModel::class.java, "isPitchOn", "isPitchOn()Z") {
   override fun get(receiver: Any?): Any? { return (receiver as WorldClockModel).isPitchOn
}
   override fun set(receiver: Any?, value: Any?) { (receiver as WorldClockModel).isPitchOn = value as Boolean
}
}
