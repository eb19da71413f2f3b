/*
 * Wipes local state: every Realm object is deleted in a single transaction, then the
 * PreferenceUtils2 preferences are cleared. The fragment passed in is held but not used by invoke.
 */
package com.dradanor.orunningplus.function.main.fit4Kid

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PreferenceUtils2
import io.realm.Realm

class ClearAllDataAction(private val fragment: PatriarchSettingFragment) : () -> Unit{

    override fun invoke() {
        MainEventHandler.logErrorObject("执行了清除操作")
        // Delete all Realm data in one transaction, then clear the stored preferences
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        realm.deleteAll()
        realm.commitTransaction()
        realm.close()
        // Runs only after the Realm commit; a failure here is just logged, so the Realm deletion
        // stays in effect.
        try {
            PreferenceUtils2.instance.prefs.edit().clear().apply()
        } catch (e: Exception) {
            MainEventHandler.logErrorObject(e)
        }
    }
}
