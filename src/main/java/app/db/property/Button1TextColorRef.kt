/*
 * Maps BannerTextModel.button1TextColor onto a mutable property reference whose get returns the
 * stored value and whose set accepts any String or null, since the cast targets String?.
 */
package app.db.property

import com.dradanor.db.model.BannerTextModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object Button1TextColorRef : MutablePropertyReference1Impl(
    BannerTextModel::class.java,
    "button1TextColor",
    "getButton1TextColor()Ljava/lang/String;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as BannerTextModel).button1TextColor
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BannerTextModel).button1TextColor = value as String?
    }

}
