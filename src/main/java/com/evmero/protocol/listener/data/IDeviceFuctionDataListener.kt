package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.FunctionDeviceSupportData

/** The functions the connected watch reported. */
fun interface IDeviceFuctionDataListener : IListener {
    fun onFunctionSupportDataChange(data: FunctionDeviceSupportData)
}
