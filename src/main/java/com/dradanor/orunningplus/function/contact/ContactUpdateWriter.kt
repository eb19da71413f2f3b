package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import io.realm.kotlin.MutableRealm as RealmWriteScope

/**
 * 用途: 插入讯息联系人
 */
class ContactUpdateWriter(
    private val item: ContactModel,
    private val activity: ContactActivity,
) : (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {

        // The new entry copies the phone into firstName, so it is the only entry here with a
        // non-empty firstName unless the phone is empty.
        val push = ContactModel().apply {
            contactName = item.contactName
            contactPhone = item.contactPhone
            contactPhoto = item.contactPhoto
            firstName = item.contactPhone
        }

        val currentContactFull = activity.contactList.find {
            // The first two clauses are both tested on the same element as the third; the match
            // needs an element equal to item that is a different object and has a non-empty
            // firstName.
            it != item && it.firstName != "" && it == item
        }

        // The list is rebuilt when no such entry exists or when item itself has an empty
        // firstName.
        if (currentContactFull == null || item.firstName == "") {

            val unica = arrayListOf(push)
                .apply {
                    // Every existing entry is copied with firstName set to "", so the filter below
                    // keeps all of them except those sharing push's phone; push is dropped there too.
                    addAll(activity.contactList.map {
                        ContactModel().apply {
                            contactName = it.contactName
                            contactPhone = it.contactPhone
                            contactPhoto = it.contactPhoto
                            firstName = ""
                        }
                    })
                }
                .filter { it.firstName == "" && it.contactPhone != push.contactPhone }
                .distinctBy { it.contactPhone }
                .toMutableList()
                .apply {
                    // push is put back at the front after filtering, so it always heads the list,
                    // and no copy with the same phone stays further down.
                    add(0, push)
                }
            // The list is cleared before the add so the rebuilt copy fully replaces it instead of
            // being appended.
            activity.contactList.clear()
            activity.contactList.addAll(unica)
        }
    }
}
