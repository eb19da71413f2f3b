/*
 * Reads and writes ZdDialInfoModel.mac, a String, through a mutable property reference over an
 * untyped receiver.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object ZdDialInfoMacProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.ZdDialInfoModel::class.java,
    "mac", "getMac()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.ZdDialInfoModel).mac
    }

    /**
     * Null fails the cast to non-null String and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.ZdDialInfoModel).mac = value as String
    }
}
