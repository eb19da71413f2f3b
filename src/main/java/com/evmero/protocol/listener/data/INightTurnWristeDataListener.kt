package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.NightTurnWristeData

/** Night turn-wrist-to-light read from or set on the watch. */
fun interface INightTurnWristeDataListener : IListener {
    fun onNightTurnWristeDataChange(data: NightTurnWristeData)
}
