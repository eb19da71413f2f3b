/*
 * Wipes stored app data: every object in the default Realm and all entries in PrefsStore.prefs. It
 * then writes SettingsDataLambda.INSTANCE_0 into RealmManager's database and reinitialises that
 * manager.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import db.RealmManager
import io.realm.Realm
import com.dradanor.orunningplus.function.main.settings.SettingsDataLambda
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore

class ClearCacheLambda(private val presenter: SettingsPresenter) : () -> Unit {
    override fun invoke() {
        MainEventHandler.logErrorObject("执行了清除操作")
        // Wipe the default Realm database
        val realm = Realm.getDefaultInstance()
        // Realm allows deleteAll only inside a write transaction, hence the begin and commit pair
        // around it.
        realm.beginTransaction()
        realm.deleteAll()
        realm.commitTransaction()
        realm.close()
        try {
            // A failure while clearing preferences is only logged, so the database steps below
            // still run.
            PrefsStore.prefs.edit().clear().apply()
        } catch (e: Exception) {
            MainEventHandler.logErrorObject(e)
        }
        // Write to the second database, then always close it and reset the manager
        try {
            RealmManager.getDatabase().writeBlocking(SettingsDataLambda.INSTANCE_0)
        } finally {
            RealmManager.getDatabase().close()
            RealmManager.initRealm()
        }
    }
}
