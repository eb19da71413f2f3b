/*
 * Exposes BannerTextModel.button1Text as a mutable property reference, so code can get or set it
 * given only an untyped receiver.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object BannerTextButton1TextProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.BannerTextModel::class.java,
    "button1Text", "getButton1Text()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.BannerTextModel).button1Text
    }

    /**
     * A null value throws, since the cast is to non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.BannerTextModel).button1Text = value as String
    }
}
