package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.BpSettingData

/** Blood pressure calibration read from or set on the watch. */
fun interface IBPSettingDataListener : IListener {
    fun onDataChange(data: BpSettingData)
}
