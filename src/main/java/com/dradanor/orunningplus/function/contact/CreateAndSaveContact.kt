package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.manager.EvmeroManagerProvider
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm as RealmWriteScope

internal class CreateAndSaveContact(
    private val contactActivity: ContactActivity,
    private val photoUri: String?,
    private val number: Ref.ObjectRef<String>,
    private val name: String,
) : (RealmWriteScope) -> Unit {

    override fun invoke(scope: RealmWriteScope) {
        val item = ContactModel().apply {
            // 头像
            contactPhoto = photoUri ?: ""
            // 联系人号码
            contactPhone = number.element
            // 联系人姓名
            contactName = name
            // 用来标识是不是SOS联系人
            firstName = number.element//SOS紧急联系人的判断在这
        }
        if (com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_EVMERO")) {
            // 通知手表
            EvmeroManagerProvider.instance().sendContacts(item)
            // For Evmero devices a detached copy is stored instead of item, and item itself is
            // what gets added to the activity list. Only the listed fields are copied.
            val model = ContactModel()
            model.contactPhoto = item.contactPhoto
            model.contactPhone = item.contactPhone
            model.contactName = item.contactName
            model.lastName = item.lastName
            model.firstName = item.firstName
            model.reserve = item.reserve
            scope.copyToRealm(model)
        } else {
            scope.copyToRealm(item)
        }
        // This runs after the Realm insert in both branches, inside the same write.
        ContactActivity.addContact(item, contactActivity)
    }
}
