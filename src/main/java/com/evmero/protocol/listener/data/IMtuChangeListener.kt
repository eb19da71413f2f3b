package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener

/** Told when the link's MTU (the largest packet the watch accepts) has been changed. */
fun interface IMtuChangeListener : IListener {
    fun onChangeMtuLength(mtu: Int)
}
