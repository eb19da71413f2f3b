package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.BreathData

/** Breathing-rate measurement state. */
fun interface IBreathDataListener : IListener {
    fun onDataChange(data: BreathData)
}
