/*
 * Delivers alarm data as a TextAlarm2Setting, the settings model rather than TextAlarmData.
 */
package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.settings.TextAlarm2Setting

interface ITextAlarmDataReadListener : IListener {
    fun onAlarmDataChangeListener(textAlarm2Setting: TextAlarm2Setting)
}
