/*
 * Property reference for ContactModel.firstName that casts the untyped receiver to ContactModel,
 * so any other receiver type throws in get and set.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object ContactFirstNameProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.ContactModel::class.java,
    "firstName", "getFirstName()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.ContactModel).firstName
    }

    /**
     * Only non-null String values are accepted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.ContactModel).firstName = value as String
    }
}
