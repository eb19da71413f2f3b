package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.WeatherStatusData

/** Weather setting read from or set on the watch. */
fun interface IWeatherStatusDataListener : IListener {
    fun onWeatherDataChange(data: WeatherStatusData)
}
