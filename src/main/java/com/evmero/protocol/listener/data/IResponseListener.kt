package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener

/** Plain acknowledgement of a setting: the state byte the watch echoed. */
fun interface IResponseListener : IListener {
    fun response(state: Int)
}
