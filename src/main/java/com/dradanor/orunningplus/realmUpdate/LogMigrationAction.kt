/*
 * Rebuilds every row that l returns for the log bean as a LogModel in the given transaction, with
 * no filter passed, then calls d on a fresh bean only when the list was non-empty.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.LogModel
import com.dradanor.orunningplus.bean.LogBean
import com.vicpin.krealmextensions.d
import com.vicpin.krealmextensions.l
import io.realm.kotlin.MutableRealm

internal class LogMigrationAction(
    private val migrator: RealmMigrator,
) : (MutableRealm) -> Unit {
    override fun invoke(transaction: MutableRealm) {
        MainEventHandler.logDebug("RealmDB", "开始数据库迁移 -> LogBean")
        val logs = LogBean().l()
        for (log in logs) {
            val copyModel = LogModel().apply {
                // Null strings become empty through orEmpty, so each text field of the copy is
                // non-null.
                userName = log.userName.orEmpty()
                // date is divided straight by 1000, so 1,500 becomes 1.
                date = log.date / 1000
                eventType = log.eventType.orEmpty()
                oldValue = log.oldValue.orEmpty()
                newValue = log.newValue.orEmpty()
                desc = log.desc.orEmpty()
            }
            transaction.copyToRealm(copyModel)
        }
        if (logs.isNotEmpty()) {
            LogBean().d()
            MainEventHandler.logDebugObject("log记录表迁移完成！")
        } else {
            MainEventHandler.logDebugObject("log记录表无需迁移！")
        }
    }
}
