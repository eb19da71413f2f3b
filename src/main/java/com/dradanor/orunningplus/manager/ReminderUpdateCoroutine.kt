/*
 * Holds two pieces of the reminder setting flow. ReminderUpdateCoroutine emits the reported bean
 * into a collector at most once. updateReminderCoroutine writes a bean's start and end times,
 * switch state and frequency into the device's type-0 RemindModel row, updating that row if one
 * exists and inserting it otherwise.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.zhapp.ble.bean.CommonReminderBean
import db.RealmManager
import io.realm.kotlin.ext.query

/**
 * Runs a single blocking write transaction. The realm query matches only bleMac; the type == 0
 * filter runs in memory on the results, so only the first type-0 row found is updated.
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
            findLatest(remind!!)?.apply {
                // A null start or end time falls back to 0. For example, a null startTime with an
                // endTime of 22:30 stores 0, 0, 22 and 30.
                startHour = it.startTime?.hour ?: 0
                startMinute = it.startTime?.minuter ?: 0
                endHour = it.endTime?.hour ?: 0
                endMinute = it.endTime?.minuter ?: 0
                isOpen = it.isOn
                interval = it.frequency
            }
        } else {
            // The new row gets interval and isOpen after it is constructed, so it ends up with the
            // same fields the update path writes.
            copyToRealm(RemindModel(
                bleMac = mac,
                type = 0,
                startHour = it.startTime?.hour ?: 0,
                startMin = it.startTime?.minuter ?: 0,
                endHour = it.endTime?.hour ?: 0,
                endMin = it.endTime?.minuter ?: 0
            ).apply {
                interval = it.frequency
                isOpen = it.isOn
            })
        }
    }
}

/**
 * The one-shot source of the sedentary reminder flow (ZhSettingCallbackHandler): emits the bean
 * the watch reported, or nothing when it is null. The continuation argument is the coroutine slot
 * the callers pass as null.
 */
class ReminderUpdateCoroutine(
    private val bean: CommonReminderBean?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.flow.FlowCollector<CommonReminderBean>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<CommonReminderBean>) {
        bean?.let { collector.emit(it) }
    }
}
