/*
 * Sends each contact in the list to the connected watch as a CRPContactInfo, numbered from 0 in
 * list order and all given the same avatar size. It is shaped as a Realm write block but never
 * touches the realm. Every send is skipped when the manager has no bleConnection.
 */
package com.dradanor.orunningplus.manager

import android.graphics.BitmapFactory
import com.crrepa.ble.conn.bean.CRPContactInfo
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import io.realm.kotlin.MutableRealm as RealmWriteScope

class ContactSyncAction(
    private val list: ArrayList<ContactModel>,
    private val avatarHeight: Int,
    private val avatarWidth: Int,
    private val manager: CrpManager
) : Function1<RealmWriteScope, Unit> {
    override operator fun invoke(r: RealmWriteScope) {
        val height = avatarHeight
        val width = avatarWidth
        var num = 0
        val crpManager = manager

        for (i in list) {

            // All whitespace is stripped from the number, so "12 34 56" is sent as "123456".
            val contactPhone =
                "\\s+".toRegex().replace(i.contactPhone, "")

            val contactInfo = CRPContactInfo().apply {
                address = 0
                this.height = height
                this.width = width
                id = num
                number = contactPhone

                name = i.contactName
            }

            crpManager.bleConnection?.sendContact(contactInfo)

            val message = "sendContacts: position ==$contactPhone  contactInfo$contactInfo"
            MainEventHandler.log(message)

            BitmapFactory.Options().apply {
                inScaled = false
            }


            // num is the id of the next contact, so the third contact in the list gets id 2.
            num++
        }
    }

}
