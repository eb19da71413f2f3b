/*
 * Reads and writes BannerTextModel.button1Url through untyped get and set; set casts the value to
 * String, so null or non-String input throws.
 */
package app.db.property

import com.dradanor.db.model.BannerTextModel
import kotlin.jvm.internal.o_2

object BannerTextButton1UrlProperty : o_2(BannerTextModel::class.java, "button1Url", "getButton1Url()Ljava/lang/String;") {
   override fun get(receiver: Any?): Any? { return (receiver as BannerTextModel).button1Url
}
   override fun set(receiver: Any?, value: Any?) { (receiver as BannerTextModel).button1Url = value as String
}
}
