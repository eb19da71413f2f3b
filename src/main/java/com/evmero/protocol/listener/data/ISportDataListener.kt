package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.SportData

/** Today's activity from the watch. */
fun interface ISportDataListener : IListener {
    fun onSportDataChange(data: SportData)
}
