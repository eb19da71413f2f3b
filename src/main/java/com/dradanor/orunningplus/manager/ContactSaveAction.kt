package com.dradanor.orunningplus.manager

import com.dradanor.db.model.ContactModel
import com.evmero.protocol.model.datas.Contact
import io.realm.kotlin.MutableRealm

/**
 * Keeps the contacts an Evmero watch reported (EvmeroContactListener, mode 0): the manager's list
 * becomes a copy of them, and the stored contacts are replaced by them, one row per contact with
 * its name and number; a number that was stored before keeps its photo.
 */
class ContactSaveAction(
    private val contactList: List<*>,
    private val evmeroManager: EvmeroManager,
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val contacts = contactList.filterIsInstance<Contact>()
        evmeroManager.evmeroContactList = ArrayList(contacts)
        val stored = realm.query(ContactModel::class, "TRUEPREDICATE").find()
        val photos = stored.associate { it.contactPhone to it.contactPhoto }
        realm.delete(stored)
        for (contact in contacts) {
            val phone = contact.phoneNumber ?: ""
            realm.copyToRealm(ContactModel().apply {
                contactName = contact.name ?: ""
                contactPhone = phone
                contactPhoto = photos[phone] ?: ""
            })
        }
    }
}
