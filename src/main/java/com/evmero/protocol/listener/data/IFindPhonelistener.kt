package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener

/** The watch looks for the phone: the search started on the watch, or the phone was asked to ring. */
interface IFindPhonelistener : IListener {
    fun deviceFindingCYPhone()

    fun findPhone()
}
