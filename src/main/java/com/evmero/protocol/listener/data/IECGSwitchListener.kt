package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.enums.EFunctionStatus

/** State of the watch's ECG switch. */
fun interface IECGSwitchListener : IListener {
    fun onECGSwitchStatusChanged(status: EFunctionStatus)
}
