package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.Spo2hData

/** SpO2 measurement state. */
fun interface ISpo2hDataListener : IListener {
    fun onSpO2HADataChange(data: Spo2hData)
}
