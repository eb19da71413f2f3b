/*
 * Adds one contact entered on ContactActivity, running inside a Realm write block. The contact is
 * refused with a toast when contactList already holds maxContacts entries, and it is dropped
 * silently when its phone number is already in the list. Otherwise a copy goes into contactList
 * and the adapter is refreshed. With the sos_contact preference on, that copy is placed first as
 * the only entry with a non-empty firstName; with it off, the copy is appended. Under the
 * DEVICE_EVMERO check, the contact is also sent through EvmeroManagerProvider and a copy is
 * written to Realm through the scope.
 */
package com.dradanor.orunningplus.function.contact

import android.view.View
import app.resources.R as RU
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.databinding.ActivityContactBinding
import com.dradanor.orunningplus.manager.EvmeroManagerProvider
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm as RealmWriteScope

// 声明函数类型 (RealmWriteScope) -> Unit
internal class AddContactWithLimit(
    private val contactActivity: ContactActivity,
    private val name: String,
    private val number: Ref.ObjectRef<String>,
    private val photoUri: String?,
) : (RealmWriteScope) -> Unit {
    /**
     * The scope is used only at the end; every earlier step works on the activity's in-memory list
     * and views.
     */
    override fun invoke(scope: RealmWriteScope) {
           // 创建新的联系人对象
        val item = ContactModel().apply {
            // 获取联系人名称
            this.contactName = name
            // 获取联系人号码
            this.contactPhone = number.element
            // 头像,获取图像的URI
            this.contactPhoto = photoUri ?: ""
            // firstName holds the phone number; a non-empty firstName is what the SOS checks in
            // this package look for.
            this.firstName = number.element
        }
        // 先校验联系人数量上限
        if (contactActivity.contactList.size < contactActivity.maxContacts) {
            //校验联系人号码重复
            val isContact_number =
                contactActivity.contactList.any { contact -> item.contactPhone == contact.contactPhone }
            // A duplicate number returns before any view, adapter, device or Realm update, and no
            // message is shown.
            if (isContact_number) return
            // itemModel, not item, is what enters contactList; item is the object sent to the
            // device further down.
            val itemModel = ContactModel().apply {
                // 联系人姓名
                contactName = item.contactName
                // 联系人电话
                contactPhone = item.contactPhone
                // 联系人头像
                contactPhoto = item.contactPhoto
                firstName = item.contactPhone

            }
            // 检查是否开启了SOS联系人功能
            if (PrefsStore.getBoolean("sos_contact", false)) {
                // 紧急联系人
                (contactActivity.mBind as ActivityContactBinding).cardSos.visibility = View.GONE
                contactActivity.contactList.firstOrNull {
                    (it != item && it.firstName != "" && it == item)
                }.also {

                    MainEventHandler.logD("输出number输出number${it} item=${item}")
                    if (it == null || item.firstName == "") {
                        // 转换为可变列表
                        mutableListOf(itemModel).also { list ->
                            list.addAll(contactActivity.contactList.map { contact ->
                                ContactModel().apply {
                                    // The copies keep only name, phone and photo, and their
                                    // firstName is cleared, so no older contact keeps the SOS
                                    // mark.
                                    contactName = contact.contactName
                                    contactPhone = contact.contactPhone
                                    contactPhoto = contact.contactPhoto
                                    firstName = ""
                                }
                            })
                            // 去重，过滤出第一个字段为空的联系人
                            list.filter { it.firstName == "" }.distinctBy { it.contactPhone }
                                .toMutableList().let { contactList ->
                                    // 创建一个包含itemModel的新MutableList，并添加新的联系人到其中
                                    mutableListOf(itemModel).also { mutableList ->
                                        mutableList.addAll(contactList)
                                    }
                                }.also {
                                    // Example: with [A 555 marked, B 777], adding C 123 gives [C
                                    // marked, A, B]. The filter drops the marked itemModel from
                                    // the merged list, and distinctBy keeps the first of any equal
                                    // phones before itemModel is put back in front. The contents
                                    // are replaced in place, so contactList stays the same list
                                    // object.
                                    contactActivity.contactList.clear()
                                    contactActivity.contactList.addAll(it)
                                }
                        }
                    }
                }

            } else {
                // With SOS off, the new contact goes to the end and keeps its phone number in
                // firstName.
                contactActivity.contactList.add(itemModel)
            }
            if (contactActivity.contactList.isNotEmpty()) {
                (contactActivity.mBind as ActivityContactBinding).emptyContainer.removeAllViews()
                // The list may have been rebuilt, so the whole adapter is refreshed.
                contactActivity.contactAdapter?.notifyDataSetChanged()
            }
        } else {
            // Example: with maxContacts 5, each %s in the tip becomes 5.
            contactActivity.showToast(
                contactActivity.getString(RU.string.cantact_max_tip).replace(
                    "%s",
                    contactActivity.maxContacts.toString()
                )
            )
            // This early return keeps an over-limit contact away from both the device and Realm.
            return
        }
        // This runs only when the contact was accepted under the limit.
        if (com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_EVMERO")) {
            // 通知手表
            MainEventHandler.logD("输出numberdelete$")
            EvmeroManagerProvider.instance().sendContacts(item)
            // Only this branch persists the contact. Non-Evmero devices keep it in memory only.
            val model = ContactModel()
            model.contactPhoto = item.contactPhoto
            model.contactPhone = item.contactPhone
            model.contactName = item.contactName
            // lastName and reserve are never set on item here, so the stored copy gets
            // ContactModel's defaults for them.
            model.lastName = item.lastName
            model.firstName = item.firstName
            model.reserve = item.reserve
            scope.copyToRealm(model)
        }



    }

}
