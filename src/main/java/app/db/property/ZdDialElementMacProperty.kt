/*
 * Get/set reference for ZdDialElementModel.mac.
 */
package app.db.property

import com.dradanor.db.model.ZdDialElementModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZdDialElementMacProperty : MutablePropertyReference1Impl(
    ZdDialElementModel::class.java, "mac", "getMac()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialElementModel).mac
    }

    /**
     * Requires a String; null or any other type fails the cast, and the field keeps its previous
     * value.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialElementModel).mac = value as String
    }
}
