/*
 * Logs the update, then blocks the caller while DndRemindWriter runs with the value of a_2.f() as
 * the mac.
 */
package com.dradanor.orunningplus.manager

import androidx.viewpager.widget.a_2
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import com.zhapp.ble.bean.DoNotDisturbModeBean

internal suspend fun saveDndSetting(dndBean: DoNotDisturbModeBean) {
    val lineSeparator = LogConfig.LINE_SEPARATOR
    MainEventHandler.logDebugObject("ZHManager 更新勿扰设置！")
    val address = a_2.f()
    // writeBlocking holds the calling thread until the transaction commits, even though this
    // function is suspend.
    AppRealmHolder.db.writeBlocking(DndRemindWriter(address, dndBean))
}
