/*
 * Migration step that turns each BPBean the query returns into a BPModel, writes it with
 * copyToRealm, and calls BPBean().d() when any were found.
 */
package com.dradanor.orunningplus.realmUpdate

import io.realm.kotlin.MutableRealm
import com.dradanor.db.model.BPModel
import com.dradanor.orunningplus.bean.BPBean
import com.vicpin.krealmextensions.d
import com.vicpin.krealmextensions.query

class BloodPressureMigration(private val migrator: RealmMigrator) : (MutableRealm) -> Unit {
    override fun invoke(writeScope: MutableRealm) {
        MainEventHandler.logDebug("RealmDB", "开始数据库迁移 -> BPBean")
        val oldBpList = BPBean().query<BPBean> { b("migrated", 0) }
        oldBpList.map {
            BPModel().apply {
                mac = it.macAddress
                // A null date maps to 0; otherwise the value is integer-divided by 1000, so 9999
                // becomes 9.
                time = it.date?.time?.div(1000) ?: 0
                dbp = it.dbp
                sbp = it.sbp
                week = it.week
                isHistory = it.isHistory
            }
        }.forEach { writeScope.copyToRealm(it) }
        // This is checked after the writes, so with an empty list no row is written and d() is not
        // called.
        if (oldBpList.isNotEmpty()) {
            BPBean().d()
            MainEventHandler.d("血压表迁移完成！")
        } else {
            MainEventHandler.d("血压表无需迁移！")
        }
    }
}
