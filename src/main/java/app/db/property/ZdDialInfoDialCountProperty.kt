/*
 * Untyped get/set for ZdDialInfoModel.dialCount, an Int; set converts its Number argument with
 * toInt, so a Double 3.0 stores 3.
 */
package app.db.property

import com.dradanor.db.model.ZdDialInfoModel
import kotlin.jvm.internal.o_2

object ZdDialInfoDialCountProperty : o_2(ZdDialInfoModel::class.java, "dialCount", "getDialCount()I") {
   override fun get(receiver: Any?): Any? { return (receiver as ZdDialInfoModel).dialCount
}
   override fun set(receiver: Any?, value: Any?) { (receiver as ZdDialInfoModel).dialCount = (value as Number).toInt()
}
}
