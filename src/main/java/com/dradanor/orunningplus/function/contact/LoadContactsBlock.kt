/*
 * Runs inside a Realm write and reads every stored ContactModel into the activity's contactList.
 * It appends without clearing, so the list should be empty beforehand to avoid duplicates.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import io.realm.kotlin.MutableRealm as RealmWriteScope

class LoadContactsBlock(private val activity: ContactActivity) : (RealmWriteScope) -> Unit {

    override fun invoke(realm: RealmWriteScope) {
        val find = realm.query(ContactModel::class, "TRUEPREDICATE").find()
        MainEventHandler.logDebugObject("查询本地数据  $find")
        find.forEach {
            activity.contactList.add(it)
        }
    }
}
