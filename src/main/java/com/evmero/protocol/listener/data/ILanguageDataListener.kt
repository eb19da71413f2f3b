package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.LanguageData

/** Language read from or set on the watch. */
fun interface ILanguageDataListener : IListener {
    fun onLanguageDataChange(data: LanguageData)
}
