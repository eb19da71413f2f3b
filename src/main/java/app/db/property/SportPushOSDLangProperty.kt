/*
 * Property reference for SportPushOSDModel.lang.
 */
package app.db.property

import com.dradanor.db.model.SportPushOSDModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportPushOSDLangProperty : MutablePropertyReference1Impl(
    SportPushOSDModel::class.java, "lang", "getLang()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportPushOSDModel).lang
    }

    /**
     * The value is cast, not converted, so it must be a non-null String; the receiver must be a
     * SportPushOSDModel.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportPushOSDModel).lang = value as String
    }
}
