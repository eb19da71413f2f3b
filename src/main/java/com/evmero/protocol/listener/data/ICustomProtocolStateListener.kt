package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.AutoDetectStateData

/** Auto-detect state read from or set on the watch. */
fun interface ICustomProtocolStateListener : IListener {
    fun onS22AutoDetectStateChangeListener(data: AutoDetectStateData)
}
