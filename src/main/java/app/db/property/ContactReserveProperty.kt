/*
 * Reads and writes ContactModel.reserve via a mutable property reference keyed by the name reserve
 * and its getter descriptor.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object ContactReserveProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.ContactModel::class.java,
    "reserve", "getReserve()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.ContactModel).reserve
    }

    /**
     * The cast is to String?, so a null value passes through and is assigned, while a non-String
     * still throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.ContactModel).reserve = value as String?
    }
}
