package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.BatteryData

/** Battery state of the watch. */
fun interface IBatteryDataListener : IListener {
    fun onDataChange(data: BatteryData)
}
