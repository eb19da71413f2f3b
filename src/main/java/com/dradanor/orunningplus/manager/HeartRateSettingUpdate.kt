/*
 * Logs a debug line, then passes an InsertRemindRecord built from a_2.f() and the heart-rate
 * monitor data to p on RealmManager.db cast to d2_2, which throws if it is another type.
 */
package com.dradanor.orunningplus.manager

import androidx.viewpager.widget.a_2
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.zhapp.ble.bean.HeartRateMonitorBean
import db.RealmManager
import io.realm.kotlin.internal.d2_2

class HeartRateSettingUpdate {
    suspend operator fun invoke(data: HeartRateMonitorBean) {
        MainEventHandler.logDebugObject("ZHManager 更新心率设置！")
        (RealmManager.db as d2_2).p(InsertRemindRecord(a_2.f(), data))
    }

}
