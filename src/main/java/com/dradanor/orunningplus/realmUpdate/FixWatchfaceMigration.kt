/*
 * Migration step that copies each FixWatchfaceRequestRecord the query returns into a
 * FixWatchfaceRequestRecordModel, writes it with copyToRealm, and calls
 * FixWatchfaceRequestRecord().d() if the list was not empty.
 */
package com.dradanor.orunningplus.realmUpdate

import io.realm.kotlin.MutableRealm
import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import com.dradanor.orunningplus.bean.FixWatchfaceRequestRecord
import com.vicpin.krealmextensions.d
import com.vicpin.krealmextensions.query

class FixWatchfaceMigration(private val migrator: RealmMigrator) : (MutableRealm) -> Unit {
    override fun invoke(writeScope: MutableRealm) {
        MainEventHandler.logDebug("RealmDB", "开始数据库迁移 -> FixWatchfaceRequestRecord")
        val oldFixedWatchfaceRequestRecordList =
            FixWatchfaceRequestRecord().query { b("migrated", 0) }
        oldFixedWatchfaceRequestRecordList.map {
            FixWatchfaceRequestRecordModel().apply {
                // time is integer-divided by 1000 with no null fallback, so 5500 becomes 5. Unlike
                // the date-based migrations, the field is used directly.
                time = it.time / 1000
                mac = it.mac
                jsonStr = it.jsonStr
                // A null digest is stored as an empty string.
                digest = it.digest ?: ""
            }
        }.forEach { writeScope.copyToRealm(it) }
        if (oldFixedWatchfaceRequestRecordList.isNotEmpty()) {
            FixWatchfaceRequestRecord().d()
            MainEventHandler.d("表盘请求间隔表迁移完成！")
        } else {
            MainEventHandler.d("表盘请求间隔表无需迁移！")
        }
    }
}
