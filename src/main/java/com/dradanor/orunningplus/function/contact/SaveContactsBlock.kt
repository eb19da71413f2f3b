/*
 * Adds each incoming contact through ContactActivity.addContact inside a Realm write; a null list
 * does nothing and returns null.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import io.realm.kotlin.MutableRealm as RealmWriteScope

class SaveContactsBlock(
    private val parcelableArrayListExtra: ArrayList<ContactModel>?,
    private val activity: ContactActivity
) : (RealmWriteScope) -> Unit? {

    override fun invoke(realm: RealmWriteScope): Unit? =
        parcelableArrayListExtra?.forEach { bean ->
            ContactActivity.addContact(bean, activity)
        }
}
