package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.LowPowerData

/** Low-power mode state read from or set on the watch. */
fun interface ILowPowerListener : IListener {
    fun onLowpowerDataDataChange(data: LowPowerData)
}
