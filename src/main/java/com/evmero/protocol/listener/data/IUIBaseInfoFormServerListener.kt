package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.UIDataServer

/** The watch's server-dial information, or null when the watch did not give it. */
fun interface IUIBaseInfoFormServerListener : IListener {
    fun onBaseUiInfoFormServer(uiDataServer: UIDataServer?)
}
