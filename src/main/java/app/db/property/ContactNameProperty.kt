/*
 * Reads and writes ContactModel.contactName through untyped get and set; set throws when given
 * null or a non-String, so it cannot clear the name.
 */
package app.db.property

import com.dradanor.db.model.ContactModel
import kotlin.jvm.internal.o_2

object ContactNameProperty : o_2(
    ContactModel::class.java,
    "contactName",
    "getContactName()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.ContactModel).contactName
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.ContactModel).contactName = value as String
    }
}
