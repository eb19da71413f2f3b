package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.AutoDetectOriginData

/** The auto-detect records of one read, delivered once the watch ends the transfer. */
fun interface IAutoDetectOriginDataListener : IListener {
    fun onAutoDetectOriginDataChangeListener(list: List<AutoDetectOriginData>)
}
