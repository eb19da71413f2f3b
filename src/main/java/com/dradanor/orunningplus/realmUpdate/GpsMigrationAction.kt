/*
 * Rebuilds each old GPS bean row as a GpsModel and inserts it into the given transaction, then
 * calls d on a fresh bean only when at least one row was read; otherwise it only logs.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.GpsModel
import com.dradanor.orunningplus.bean.GpsBean
import com.vicpin.krealmextensions.d
import com.vicpin.krealmextensions.k
import io.realm.kotlin.MutableRealm

internal class GpsMigrationAction(
    private val migrator: RealmMigrator,
) : (MutableRealm) -> Unit {
    override fun invoke(transaction: MutableRealm) {
        MainEventHandler.logDebug("RealmDB", "开始数据库迁移 -> GpsBean")
        val stepHistories = GpsBean().k(MigratedFlagQuery2(migrator))
        for (item in stepHistories) {
            val copyModel = GpsModel().apply {
                // Null source values become 0, or 0.0 for lat and lon, so no field of the copy is
                // left null.
                distance = item.distance ?: 0
                gpsIndex = item.gpsIndex ?: 0
                height = item.height ?: 0
                lat = item.lat ?: 0.0
                lon = item.lon ?: 0.0
                pace = item.pace ?: 0
                // Integer division drops the remainder: 1,700,000,123,456 becomes 1,700,000,123,
                // and a null date gives 0.
                time = item.date?.time?.div(1000) ?: 0
            }
            transaction.copyToRealm(copyModel)
        }
        if (stepHistories.isNotEmpty()) {
            GpsBean().d()
            MainEventHandler.logDebugObject("GPS表迁移完成！")
        } else {
            MainEventHandler.logDebugObject("GPS表无需迁移！")
        }
    }
}
