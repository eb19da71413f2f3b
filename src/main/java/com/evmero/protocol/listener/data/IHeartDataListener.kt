package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.HeartData

/** Heart-rate readings during a measurement. */
fun interface IHeartDataListener : IListener {
    fun onDataChange(data: HeartData)
}
