/*
 * Saves the drink reminder setting by running a CommonReminderSaver write block.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.zhapp.ble.bean.CommonReminderBean
import db.RealmManager

//保存喝水提醒到数据库
suspend fun saveDrinkReminder(bean: CommonReminderBean) {
    MainEventHandler.logDebugObject("ZHManager 更新喝水提醒设置！")

    val repeatWeek = androidx.viewpager.widget.a_2.f()

    val saver = CommonReminderSaver(repeatWeek, bean)
    // writeBlocking blocks the calling thread until the transaction commits, even though this
    // function is suspend.
    RealmManager.db.writeBlocking(saver)
}
