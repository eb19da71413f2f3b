package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.BpFunctionData

/** Blood pressure function state of the watch. */
fun interface IBPFunctionListener : IListener {
    fun onDataChange(data: BpFunctionData)
}
