/*
 * Realm write block that clears every stored ContactModel and writes a new copy of each selected
 * contact, so afterwards the table holds only the selection.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.ContactModel
import io.realm.kotlin.MutableRealm as RealmWriteScope
import kotlin.jvm.internal.Ref

class ContactListReplacer(
    private val selectedContactsList: ArrayList<ContactModel>,
    private val contactPhoto: Ref.ObjectRef<String?>
) : Function1<RealmWriteScope, Unit> {
    override fun invoke(r: RealmWriteScope) {
        // removes every stored contact before writing the selected ones
        r.delete(r.query(ContactModel::class, "TRUEPREDICATE"))
        for (bean in selectedContactsList) {
            val model = ContactModel()
            // contactPhoto is overwritten on each pass, so afterwards the caller sees the last
            // contact's photo; the ref keeps its old value when the list is empty.
            contactPhoto.element = bean.contactPhoto
            model.contactPhoto = bean.contactPhoto
            model.contactPhone = bean.contactPhone
            model.contactName = bean.contactName
            model.lastName = bean.lastName
            model.firstName = bean.firstName
            model.reserve = bean.reserve

            r.copyToRealm(model)
        }
    }
}
