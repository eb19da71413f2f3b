package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.LongSeatData

/** Sedentary reminder read from or set on the watch. */
fun interface ILongSeatDataListener : IListener {
    fun onLongSeatDataChange(data: LongSeatData)
}
