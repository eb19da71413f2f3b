package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.WomenData

/** Women's health setting read from or set on the watch. */
fun interface IWomenDataListener : IListener {
    fun onWomenDataChange(data: WomenData)
}
