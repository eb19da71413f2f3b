package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.BreathBreakRemindData

/** Breathing pause reminder read from or set on the watch. */
fun interface ISpo2hBreathBreakRemainListener : IListener {
    fun onSpo2hBreathBreakRemainDataChange(data: BreathBreakRemindData)
}
