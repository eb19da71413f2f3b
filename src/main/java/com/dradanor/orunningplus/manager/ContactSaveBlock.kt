/*
 * A Realm write block that looks up a ContactModel by the exact name and phone held in the three
 * refs and, only when one exists, rebuilds the whole contact list. The refs are both input and
 * output: they are read for the query and then overwritten with values derived from the stored
 * record. The rebuilt list puts that contact first, with firstName set to its phone, followed by
 * unmanaged copies of every stored contact with an empty firstName. It then removes repeated
 * phones and hands the list to ContactListReplacer inside the same transaction.
 */
package com.dradanor.orunningplus.manager

import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import db.RealmManager
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class ContactSaveBlock(val name:Ref.ObjectRef<String?>, val number:Ref.ObjectRef<String?>, val contactPhoto : Ref.ObjectRef<String?>) : (MutableRealm)-> Unit{
    override fun invoke(realm: MutableRealm) {
        val query = realm.query(
            ContactModel::class,
            "contactName == $0 AND contactPhone == $1", name.element, number.element
        ).first().find() // 只获取单个结果

        // When nothing matches, the refs keep the caller's values, no write happens, and only the
        // log line below runs.
        if (query != null) {
            name.element = b0_2.l(query.contactName)
            number.element = b0_2.l(query.contactPhone)
            contactPhoto.element = b0_2.l(query.contactPhoto)
            // 创建新的 ContactModel
            val stoneContactModel = ContactModel().apply {
                this.contactName = this@ContactSaveBlock.name.element ?: ""
                this.contactPhone = this@ContactSaveBlock.number.element ?: ""
                this.contactPhoto = this@ContactSaveBlock.contactPhoto.element ?: ""
                // Only the front entry gets its phone as firstName; every copy below gets "",
                // which marks which entry is the newly saved contact.
                this.firstName = this@ContactSaveBlock.number.element ?: ""
            }

            // 查询数据库中已有的联系人并转换为列表
            val existingContacts =
                realm.query(ContactModel::class, "TRUEPREDICATE")
                    .find().toMutableList()

            // 创建一个新的列表，包含新联系人和已有的联系人
            val contactList = mutableListOf(stoneContactModel)

            // 添加已有的联系人并将 firstName 设置为空字符串
            contactList += existingContacts.map { contact ->
                ContactModel().apply {
                    // Fresh objects are built instead of reusing the query results, so the list
                    // holds no live managed objects.
                    contactName = contact.contactName
                    contactPhone = contact.contactPhone
                    contactPhoto=contact.contactPhoto
                    firstName = "" // 设置为空字符串
                }
            }

            // 去重，通过 contactPhone 去重
            val distinctList = contactList.distinctBy { it.contactPhone }.toMutableList()
            // distinctBy keeps the first entry per phone. For example, [A(phone 1, firstName "1"),
            // A copy(phone 1, ""), B(phone 2, "")] becomes [A, B], so the matched contact's
            // firstName survives.
            val newPersons = mutableListOf<ContactModel>()
            // The deduplicated list already holds the new contact in front.
            newPersons.addAll(distinctList)
            // 输出去重后的列表
            MainEventHandler.logDebugObject("输出distinctList￥￥$distinctList")

            // 清空现有的 existingContacts 并将新联系人和 distinctList 的数据添加到 existingContacts 中
            existingContacts.clear()
            // existingContacts is a separate list made by toMutableList, so clearing it deletes
            // nothing from the database.
            existingContacts.addAll(newPersons)
            // The write runs inside this block's own write transaction.
            ContactListReplacer(ArrayList(existingContacts), contactPhoto).invoke(realm)

        }

        // 记录日志
        MainEventHandler.logDebugObject("获取本地紧急联系人号码响应  ${number.element}  ${name.element}")
    }
}
