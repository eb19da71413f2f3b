/*
 * Replaces every stored ContactModel with copies of the given list inside one Realm write; a null
 * list just deletes all stored contacts.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import io.realm.kotlin.MutableRealm as RealmWriteScope

class SaveContactListBlock(private val datas: List<ContactModel>?) : (RealmWriteScope) -> Unit {

    override fun invoke(realm: RealmWriteScope) {
        // Copies the field values into plain objects before the delete, so they stay readable even
        // when the passed models are the stored objects being removed.
        val contactList =
            datas?.map {
                ContactPlainModel(
                    it.contactPhoto,
                    it.contactPhone,
                    it.contactName,
                    it.lastName,
                    it.firstName,
                    it.reserve
                )
            }
                ?: emptyList()

        // Deleting first and then inserting fresh objects keeps only the new list, with no stale
        // or duplicate rows.
        realm.delete(realm.query(ContactModel::class, "TRUEPREDICATE").find())
        contactList.forEach {
            val model = ContactModel().apply {
                this.contactPhoto = it.contactPhoto
                this.contactPhone = it.contactPhone
                this.contactName = it.contactName
                this.lastName = it.lastName
                this.firstName = it.firstName
                this.reserve = it.reserve
            }
            realm.copyToRealm(model)
        }
    }
}
