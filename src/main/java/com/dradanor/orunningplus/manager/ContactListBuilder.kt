/*
 * Inside a Realm write block, converts the first count contact models into contact entries
 * appended to list1, skipping any contact whose name or phone is empty.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.ContactModel
import contact.ContactEntry

internal class ContactListBuilder(private val count: Int, private val list: ArrayList<ContactModel>, private val list1: ArrayList<ContactEntry>) : (RealmWriteScope) -> Unit {

    override fun invoke(scope: RealmWriteScope) {
        // count must not exceed list's size, or list[i] throws.
        for (i in 0 until count) {
            val contact = list[i]
            if (contact.contactName == "" || contact.contactPhone == "") {
                continue
            }
            // The !! throws if checkContactEntry returns null, which ends the loop early.
            list1.add(contact.contactName.checkContactEntry(contact.contactPhone)!!)
        }
    }
}
