package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.TemptureDetectData

/** Each answer of a running temperature measurement. */
fun interface ITemptureDetectDataListener : IListener {
    fun onDataChange(temptureDetectData: TemptureDetectData)
}
