package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.enums.DebugCmd

/** Debug switch replies: whether the debug item is on, and which one (null when the id is unknown). */
fun interface IF2DebugListener : IListener {
    fun onIF2DebugStatusChanged(enable: Boolean, cmd: DebugCmd?)
}
