package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.zhapp.ble.bean.CommonReminderBean
import db.RealmManager
import io.realm.kotlin.ext.query

/**
 * Updates the stored reminder of type 0 for the current device, or creates it when none exists.
 */
internal suspend fun updateReminderCoroutine(it: CommonReminderBean) {
    MainEventHandler.logDebugObject("ZHManager 更新久坐提醒设置！")
    val mac = androidx.viewpager.widget.a_2.f()
    RealmManager.db.writeBlocking {
        val remind = this.query<RemindModel>(
            "bleMac == $0",
            mac
        ).find().find { remind -> remind.type == 0 }
        if (remind != null) {
            // The query result is already in the write transaction, and findLatest returns null if
            // the record was deleted.
            findLatest(remind!!)?.apply {
                time = it.time
                isOpen = it.isOpen
                war = it.times
                cycle = it.cycle
            }
        } else {
            copyToRealm(RemindModel(
                bleMac = mac,
                type = 0,
                cycle = it?.cycle ?: 0,
                time = it?.time ?: "0000000",
                war = it?.times ?: 0,
                isOpen = it?.isOpen ?: false
            ))
        }
    }
}
