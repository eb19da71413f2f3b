package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.enums.EOprateStauts

/** Result of writing the user's profile to the watch. */
fun interface IPersonInfoDataListener : IListener {
    fun OnPersoninfoDataChange(data: EOprateStauts)
}
