package com.dradanor.orunningplus.manager

import androidx.viewpager.widget.a_2
import com.huawei.location.lite.common.config.c
import com.dradanor.db.model.ContactModel
import io.realm.kotlin.MutableRealm as RealmWriteScope
import io.realm.kotlin.internal.m3_2
import kotlin.jvm.internal.Ref

/**
 * Clears all stored contacts, then writes one new model per selected contact.
 */
class ContactListReplacer(
    private val selectedContactsList: ArrayList<ContactModel>,
    private val contactPhoto: Ref.ObjectRef<String?>
) : Function1<RealmWriteScope, Unit> {
    override fun invoke(r: RealmWriteScope) {
        // removes every stored contact before writing the selected ones
        a_2.m(r as m3_2, ContactModel::class, "TRUEPREDICATE", arrayOf<Any?>())
        // An empty list leaves the contact table empty.
        for (bean in selectedContactsList) {
            val model = ContactModel()
            // Only the last contact's photo remains in the shared reference after the loop.
            contactPhoto.element = bean.contactPhoto
            model.contactPhone = bean.contactPhone
            model.contactName = bean.contactName
            model.lastName = bean.lastName
            model.firstName = bean.firstName
            model.reserve = bean.reserve

            c.n(r, model)
        }
    }
}
