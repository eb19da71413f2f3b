/*
 * Removes the given item from the activity's contactList and returns whether it was present;
 * writeScope is not used.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import io.realm.kotlin.MutableRealm as RealmWriteScope

internal class RemoveContactFromList(
    private val item: ContactModel,
    private val contactActivity: ContactActivity,
) : (RealmWriteScope) -> Boolean {

    override fun invoke(writeScope: RealmWriteScope): Boolean {
        return contactActivity.contactList.remove(item)
    }
}
