package com.dradanor.orunningplus.function.ice

import app.bluetooth.model.DeviceContacts
import com.dradanor.db.model.IceModel
import com.dradanor.orunningplus.manager.FundoBluetoothManager

/**
 * Sends the emergency (ICE) contacts to a FunDo watch, one frame 4/101 per contact laid out like
 * the phone-book frame 4/98 (total, index, name length, number length, name, number). An empty
 * list sends nothing: IceActivity then sends the empty 4/101 frame itself, which clears the
 * watch's list.
 */
fun FundoBluetoothManager.sendContacts(contacts: List<IceModel>) {
    val builder = FundoBluetoothManager.lazyConfigC.value
    contacts.forEachIndexed { index, ice ->
        val contact = DeviceContacts().apply {
            total = contacts.size
            this.index = index
            name = ice.name ?: ""
            phoneNum = ice.phone ?: ""
        }
        // buildContactCommand frames the payload as 4/98; the same payload goes out as 4/101.
        val payload = contactPayload(contact)
        sendBytes(builder.buildCommand(4.toByte(), 101.toByte(), payload))
    }
}

/** Total, index, name length and number length (one byte each), then the UTF-8 name and number. */
private fun contactPayload(contact: DeviceContacts): ByteArray {
    val name = contact.name.toByteArray(Charsets.UTF_8)
    val number = contact.phoneNum.toByteArray(Charsets.UTF_8)
    return byteArrayOf(
        (contact.total and 0xFF).toByte(),
        (contact.index and 0xFF).toByte(),
        (name.size and 0xFF).toByte(),
        (number.size and 0xFF).toByte()
    ) + name + number
}
