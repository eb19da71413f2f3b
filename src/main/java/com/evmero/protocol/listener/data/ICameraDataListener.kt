package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.enums.ECameraStatus

/** Remote camera state on the watch. */
fun interface ICameraDataListener : IListener {
    fun OnCameraDataChange(data: ECameraStatus)
}
