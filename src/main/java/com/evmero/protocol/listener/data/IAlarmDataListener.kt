package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.AlarmData

/** Alarms read from or set on the watch. */
fun interface IAlarmDataListener : IListener {
    fun onAlarmDataChangeListener(data: AlarmData)
}
