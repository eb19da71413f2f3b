/*
 * Binds the iconImage property of BannerTextModel to untyped get and set calls; both cast the
 * receiver, and set throws unless the value is a non-null String.
 */
package app.db.property

import com.dradanor.db.model.BannerTextModel
import kotlin.jvm.internal.o_2

object BannerTextIconImageProperty : o_2(
    BannerTextModel::class.java,
    "iconImage",
    "getIconImage()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.BannerTextModel).iconImage
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.BannerTextModel).iconImage = value as String
    }
}
