/*
 * Untyped get/set for MeldeTixModel.lang; the value passed to set must be a String, otherwise the
 * cast throws.
 */
package app.db.property

import com.dradanor.db.model.MeldeTixModel
import kotlin.jvm.internal.o_2

object MeldeTixLangProperty : o_2(MeldeTixModel::class.java, "lang", "getLang()Ljava/lang/String;") {
   override fun get(receiver: Any?): Any? { return (receiver as MeldeTixModel).lang
}
   override fun set(receiver: Any?, value: Any?) { (receiver as MeldeTixModel).lang = value as String
}
}
