/*
 * Rebuilds each pressure bean row chosen by a PressureQueryFilter as a PressureModel in the given
 * transaction. Unlike the sibling actions it never calls d. Instead, each source row has migrated
 * set to 1 and b called on it right after its copy.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.PressureModel
import com.dradanor.orunningplus.bean.FreshPressureBean
import com.vicpin.krealmextensions.b
import com.vicpin.krealmextensions.k
import io.realm.kotlin.MutableRealm

internal class PressureMigrationAction(
    private val migrator: RealmMigrator,
) : (MutableRealm) -> Unit {
    override fun invoke(transaction: MutableRealm) {
        MainEventHandler.logDebug("RealmDB", "开始数据库迁移 -> FreshPressureBean")
        val freshPressures =
            FreshPressureBean().k(PressureQueryFilter(migrator))
        for (item in freshPressures) {
            val copyModel = PressureModel().apply {
                mac = item.macAddress.orEmpty()
                value = item.pressureValue
                // A null date gives 0; otherwise it is the time value over 1000, with the
                // remainder dropped.
                time = item.date?.time?.div(1000) ?: 0
            }
            transaction.copyToRealm(copyModel)
            item.apply {
                migrated = 1
            }.b()
        }
        if (freshPressures.isNotEmpty()) {
            MainEventHandler.logDebugObject("压力表迁移完成！")
        } else {
            MainEventHandler.logDebugObject("压力表无需迁移！")
        }
    }
}
