/*
 * Exposes FatigueModel.mac through a mutable property reference; both methods cast the receiver to
 * FatigueModel, and set rejects null because the cast target is non-null String.
 */
package app.db.property

import com.dradanor.db.model.FatigueModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object MacRef : MutablePropertyReference1Impl(
    FatigueModel::class.java,
    "mac",
    "getMac()Ljava/lang/String;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as FatigueModel).mac
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FatigueModel).mac = value as String
    }

}
