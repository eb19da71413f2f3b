package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.CountDownData

/** Countdown state reported by the watch. */
fun interface ICountDownListener : IListener {
    fun OnCountDownDataChange(data: CountDownData)
}
