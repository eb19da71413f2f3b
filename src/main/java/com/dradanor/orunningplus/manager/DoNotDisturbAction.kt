package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.zhapp.ble.bean.DoNotDisturbModeBean
import db.RealmManager
import kotlin.coroutines.Continuation

/**
 * Stores the do-not-disturb setting the ZH watch reported (ZhSettingCallbackHandler's flow) as
 * the device's type 3 reminder, as saveDndSetting does. The continuation argument is the
 * coroutine slot the callers pass as null.
 */
class DoNotDisturbAction(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (DoNotDisturbModeBean) -> Unit {
    override suspend fun invoke(bean: DoNotDisturbModeBean) {
        MainEventHandler.logDebugObject("ZHManager 更新勿扰设置！")
        RealmManager.db.writeBlocking(DndRemindWriter(androidx.viewpager.widget.a_2.f(), bean))
    }
}
