package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.ScreenLightTimeData

/** Screen-on durations read from or set on the watch. */
fun interface IScreenLightTimeListener : IListener {
    fun onScreenLightTimeDataChange(data: ScreenLightTimeData)
}
