package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.FatigueData

/** Fatigue measurement state. */
fun interface IFatigueDataListener : IListener {
    fun onFatigueDataListener(data: FatigueData)
}
