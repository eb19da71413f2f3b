/*
 * Deletes one contact from ContactActivity. The item leaves contactList first. When sos_contact is
 * on, cardSos visibility is then set from the contacts that remain; when it is off, cardSos is
 * hidden outright. The adapter is then refreshed. Under the DEVICE_EVMERO check, the deletion is
 * also sent through EvmeroManagerProvider and matching records are removed from Realm.
 */
package com.dradanor.orunningplus.function.contact

import android.view.View
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.databinding.ActivityContactBinding
import com.dradanor.orunningplus.manager.EvmeroManagerProvider
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import io.realm.kotlin.ext.query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class RemoveContactAndSync(
    private val contactActivity: ContactActivity,
) : (ContactModel) -> Unit {

    override fun invoke(item: ContactModel) {
        contactActivity.contactList.remove(item)
        if (PrefsStore.getBoolean("sos_contact", false)) {
            // This write block only reads contactList, and the view change is posted to the main
            // dispatcher rather than made here.
            RealmManager.db.writeBlocking {
                contactActivity.contactList.any { contact -> contact.firstName != "" }
                    .let { shouldShowSOS ->
                        // 紧急联系人
                        GlobalScope.launch(Dispatchers.Main) {
                            (contactActivity.mBind as ActivityContactBinding).cardSos.visibility =
                                if (shouldShowSOS) View.GONE else View.VISIBLE
                        }
                    }
            }
        } else {
            (contactActivity.mBind as ActivityContactBinding).cardSos.visibility = View.GONE
        }
        contactActivity.contactAdapter?.notifyDataSetChanged()
        if (com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_EVMERO")) {
            // 通知手表
            EvmeroManagerProvider.instance().sendDeleteContacts(item)
            RealmManager.db.writeBlocking {
                val clear = query<ContactModel>(
                    "contactName == $0 AND contactPhone == $1"
                    , item?.contactName, item?.contactPhone
                )
                // Every stored record whose name and phone both equal the item's is deleted, so
                // two saved copies of one contact are both removed.
                delete(clear)
                com.crrepa.ble.lordanix.dfu.a_2.u(
                    "删除指定联系人item后，列表数据：",
                    contactActivity.contactList
                )
            }
        }
    }
}
