package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.settings.CustomSettingData

/** Custom settings read from or written to the watch. */
fun interface ICustomSettingDataListener : IListener {
    fun OnSettingDataChange(customSettingData: CustomSettingData)
}
