package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.evmero.protocol.listener.data.ITextAlarmDataListener
import com.evmero.protocol.model.datas.TextAlarmData

/**
 * The watch's answer to a text alarm sent to it (Evmero): only logged, since the alarms are the
 * app's own records and the watch's answer changes nothing stored.
 */
class TextAlarmLogListener : ITextAlarmDataListener {
    override fun onAlarmDataChangeListListener(textAlarmData: TextAlarmData) {
        MainEventHandler.logDebugObject("文字闹钟 $textAlarmData")
    }
}
