package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener

/** The raw light (PPG) samples the watch sends while it measures. */
fun interface ILightDataCallBack : IListener {
    fun onGreenLightDataChange(data: IntArray)
}
