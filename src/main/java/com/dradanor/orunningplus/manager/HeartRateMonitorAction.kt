package com.dradanor.orunningplus.manager

import com.zhapp.ble.bean.HeartRateMonitorBean
import kotlin.coroutines.Continuation

/**
 * Stores the heart-rate monitor setting the ZH watch reported (ZhSettingCallbackHandler's flow).
 * The continuation argument is the coroutine slot the callers pass as null.
 */
class HeartRateMonitorAction(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (HeartRateMonitorBean) -> Unit {
    override suspend fun invoke(bean: HeartRateMonitorBean) = HeartRateSettingUpdate()(bean)
}
