package com.dradanor.orunningplus.manager

import com.zhapp.ble.bean.CommonReminderBean
import kotlin.coroutines.Continuation

/**
 * Stores the sedentary reminder the ZH watch reported (ZhSettingCallbackHandler's flow) through
 * updateReminderCoroutine. The continuation argument is the coroutine slot the callers pass as null.
 */
class SedentaryReminderAction(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CommonReminderBean) -> Unit {
    override suspend fun invoke(bean: CommonReminderBean) = updateReminderCoroutine(bean)
}
