package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.UIDataCustom

/** The watch's custom-dial information, or null when the watch did not give it. */
fun interface IUIBaseInfoFormCustomListener : IListener {
    fun onBaseUiInfoFormCustom(uiDataCustom: UIDataCustom?)
}
