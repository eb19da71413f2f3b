package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.BpData

/** Blood pressure readings during a measurement. */
fun interface IBPDetectDataListener : IListener {
    fun onDataChange(data: BpData)
}
