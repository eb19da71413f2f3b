/*
 * Sends the stored SOS contact to a connected device when the sos_contact preference is on. If the
 * activity's contactList is non-empty, all ContactModel records are read from Realm. The first
 * record with a non-empty firstName is packed into a payload and passed to sendData. If no such
 * record exists, or the list is empty, the result of buildCommand with -93 and 3 is sent instead.
 * Nothing is sent while the preference is off, and writeScope is not used.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import io.realm.kotlin.ext.query
import io.realm.kotlin.MutableRealm as RealmWriteScope
import util.ByteUtils
import logging.DebugLog

internal class SyncSosContactToDevice(
    private val contactActivity: ContactActivity,
) : (RealmWriteScope) -> Unit {

    override fun invoke(writeScope: RealmWriteScope) {
        if (PrefsStore.getBoolean("sos_contact", false)) {
            // 本地紧急联系人
            if (contactActivity.contactList.isNotEmpty()) {
                // The device gets Realm's stored contacts, not the in-memory list; contactList is
                // only checked for being empty.
                RealmManager.db.query<ContactModel>()
                    .find()
                    .filter {
                        it.firstName != ""
                    }.also {
                        if (it.isNotEmpty()) {
                            // Only the first marked record is sent, in Realm's result order.
                            it.first().let { sosItem ->
                                // 有SOS联系人，下发
                                val manager = com.obvelio.fundo.q_2.y()
                                val name = sosItem.contactName
                                val phone = sosItem.contactPhone
                                MainEventHandler.logD("发本地紧急联系人号码：" + name + "  " + phone)
                                val packetBuilder = com.obvelio.fundo.q_2.u()
                                val data: ByteArray
                                if (name != null) {
                                    DebugLog.d("contactsName = " + name)
                                    DebugLog.d("contactsNumber = " + phone)
                                    val nameBytes = ByteUtils.toBytes(name)
                                    val numberBytes = ByteUtils.toBytes(phone)
                                    DebugLog.d("name = " + name.length)
                                    DebugLog.d("number = " + phone.length)
                                    DebugLog.d("name = " + ByteUtils.toHexString(nameBytes))
                                    DebugLog.d("number = " + ByteUtils.toHexString(numberBytes))
                                    // 号码长度 + 号码 + 姓名长度 + 姓名
                                    val payload = ByteArray(nameBytes.size + 2 + numberBytes.size)
                                    // Each length keeps only its low 8 bits, so 300 bytes would be
                                    // written as 44 while all 300 bytes are still copied.
                                    payload[0] = (numberBytes.size and 0xff).toByte()
                                    System.arraycopy(numberBytes, 0, payload, 1, numberBytes.size)
                                    val nameLengthIndex = numberBytes.size + 1
                                    payload[nameLengthIndex] = (nameBytes.size and 0xff).toByte()
                                    System.arraycopy(nameBytes, 0, payload, nameLengthIndex + 1, nameBytes.size)
                                    data = packetBuilder.buildPacket((-93).toByte(), 5.toByte(), payload)
                                } else {
                                    // With a null name, the command carries no payload.
                                    data = packetBuilder.buildCommand((-93).toByte(), 5.toByte())
                                }
                                manager.sendData(data)
                            }
                        } else {
                            // 无SOS联系人删除
                            val manager = com.obvelio.fundo.q_2.y()
                            MainEventHandler.logD("删除本地紧急联系人")
                            manager.sendData(com.obvelio.fundo.q_2.u().buildCommand((-93).toByte(), 3.toByte()))
                        }
                        com.crrepa.ble.lordanix.dfu.a_2.u("isSOSContactNumber\uffe5", it)
                    }

            } else {
                val manager = com.obvelio.fundo.q_2.y()
                MainEventHandler.logD("删除本地紧急联系人")
                manager.sendData(com.obvelio.fundo.q_2.u().buildCommand((-93).toByte(), 3.toByte()))
            }
        }
    }
}
