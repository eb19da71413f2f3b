/*
 * Wipes stored app data when invoked: it resets the world clock manager, empties the default Realm
 * in one transaction, runs deleteAll through the RealmManager database and then clears the shared
 * preferences.
 */
package com.dradanor.orunningplus.function.main.limitSetings

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import io.realm.Realm
import io.realm.kotlin.internal.d2_2

class ClearAllDataAction (val fragment: LimitSettingsFragment) : () -> Unit{
    override fun invoke() {
        MainEventHandler.logErrorObject("执行了清除操作")
        MainEventHandler.getWorldClockManager().reset()
        var realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        realm.deleteAll()
        realm.commitTransaction()
        realm.close()
        try{

            (RealmManager.getDatabase() as d2_2).p { it.deleteAll() }
        }finally {
            (RealmManager.getDatabase() as d2_2).g()
            // This sits in finally, so RealmManager is re-initialised even when the deleteAll
            // block throws; that exception still propagates and skips the preferences clear.
            RealmManager.initRealm()
        }
        try {
            PrefsStore.prefs.edit().clear().apply()
        }catch (e: java.lang.Exception){
            MainEventHandler.logErrorObject(e)
        }



    }
}
