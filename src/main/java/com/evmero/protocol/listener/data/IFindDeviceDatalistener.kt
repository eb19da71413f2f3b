package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.FindDeviceData

/** State of the find-the-watch function. */
fun interface IFindDeviceDatalistener : IListener {
    fun onFindDevice(data: FindDeviceData)
}
