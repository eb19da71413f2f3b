package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.FunctionSocailMsgData

/** Message-reminder states of the watch: the first set of sources, then the second. */
interface ISocialMsgDataListener : IListener {
    fun onSocialMsgSupportDataChange(socailMsgData: FunctionSocailMsgData)

    fun onSocialMsgSupportDataChange2(socailMsgData: FunctionSocailMsgData)
}
