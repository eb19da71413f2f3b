/*
 * Callbacks for device contacts: a read yields either the contact list or a separate same-CRC
 * signal, and each EContactOpt operation reports success with a CRC or failure.
 */
package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.Contact
import com.evmero.protocol.model.enums.EContactOpt

interface IContactOptListener : IListener {
    fun onContactReadSuccess(contactList: List<Contact>)
    fun onContactReadFailed()
    fun onContactReadASSameCRC()
    fun onContactOptSuccess(opt: EContactOpt, crc: Int)
    fun onContactOptFailed(opt: EContactOpt)
}
