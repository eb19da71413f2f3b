/*
 * Receives a TextAlarmData value each time the alarm data list changes.
 */
package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.TextAlarmData

interface ITextAlarmDataListener : IListener {
    fun onAlarmDataChangeListListener(textAlarmData: TextAlarmData)
}
