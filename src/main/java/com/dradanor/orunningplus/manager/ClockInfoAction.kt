package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.zhapp.ble.bean.ClockInfoBean
import kotlin.coroutines.Continuation

/**
 * Runs after each ZH watch alarm has been stored for [address] (ZhSettingCallbackHandler's
 * clock flow): logs what was kept. The continuation argument is the coroutine slot the callers
 * pass as null.
 */
class ClockInfoAction(
    private val address: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (ClockInfoBean) -> Unit {
    override suspend fun invoke(bean: ClockInfoBean) {
        MainEventHandler.logDebugObject("ZHManager 保存闹钟 $address $bean")
    }
}
