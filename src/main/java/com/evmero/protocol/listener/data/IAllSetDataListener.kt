package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.AllSetData

/** A timed auto-detect window read from or set on the watch. */
fun interface IAllSetDataListener : IListener {
    fun onAllSetDataChangeListener(data: AllSetData)
}
