/*
 * Logs the result of sending menstruation cycle data. SUCCEED logs success, and every other
 * SendCmdState is logged as a failure; nothing else happens.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.realmUpdate.logDebugObject
import com.zhapp.ble.parsing.ParsingStateManager
import com.zhapp.ble.parsing.SendCmdState

/**
 * 保存生理周期监听回调
 *
 */
class ZHManagerSaveMenstruationListener : ParsingStateManager.SendCmdStateListener() {
    override fun onState(sendCmdState: SendCmdState) {
        when(sendCmdState){
            SendCmdState.SUCCEED ->{
                logDebugObject("发送生理周期成功！！")
            }
            else -> {
                logDebugObject("发送生理周期失败！！")
            }
        }
    }
}
