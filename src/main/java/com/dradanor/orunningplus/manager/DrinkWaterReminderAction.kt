package com.dradanor.orunningplus.manager

import com.zhapp.ble.bean.CommonReminderBean
import kotlin.coroutines.Continuation

/**
 * Stores the drink-water reminder the ZH watch reported (ZhSettingCallbackHandler's flow). The
 * continuation argument is the coroutine slot the callers pass as null.
 */
class DrinkWaterReminderAction(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CommonReminderBean) -> Unit {
    override suspend fun invoke(bean: CommonReminderBean) = saveDrinkReminder(bean)
}
