/*
 * A SendCmdStateListener whose onState ignores every state, success and failure alike.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.parsing.ParsingStateManager
import com.zhapp.ble.parsing.SendCmdState

/**
 * 设置四天逐小时天气的发送结果回调（不做处理）
 */
class ZHManagerSet4DayHourWeatherListener: ParsingStateManager.SendCmdStateListener() {
    override fun onState(sendCmdState: SendCmdState) {

    }
}
