package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.PwdData

/** Answer to the password check. */
fun interface IPwdDataListener : IListener {
    fun onPwdDataChange(data: PwdData)
}
