/*
 * Wraps UserInfoModel.runningStride, a Float; set turns any Number into a Float with toFloat, so
 * an Int 75 stores 75.0f.
 */
package app.db.property

import com.dradanor.db.model.UserInfoModel
import kotlin.jvm.internal.o_2

object UserInfoRunningStrideProperty : o_2(UserInfoModel::class.java, "runningStride", "getRunningStride()F") {
   override fun get(receiver: Any?): Any? { return (receiver as UserInfoModel).runningStride
}
   override fun set(receiver: Any?, value: Any?) { (receiver as UserInfoModel).runningStride = (value as Number).toFloat()
}
}
