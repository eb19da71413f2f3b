package com.dradanor.orunningplus.manager

import com.zhapp.ble.bean.DoNotDisturbModeBean
import kotlin.coroutines.Continuation

/**
 * Stores the do-not-disturb setting the ZH watch reported (ZhSettingCallbackHandler's flow). The
 * continuation argument is the coroutine slot the callers pass as null.
 */
class DoNotDisturbAction(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (DoNotDisturbModeBean) -> Unit {
    override suspend fun invoke(bean: DoNotDisturbModeBean) = saveDndSetting(bean)
}
