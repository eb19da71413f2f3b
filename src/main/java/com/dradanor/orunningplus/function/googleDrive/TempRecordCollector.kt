/*
 * Adds a key made of mac, an underscore and the formatted time for every stored TempModel to the
 * caller's list, after whatever it already holds.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import io.realm.kotlin.MutableRealm
import java.util.Date

internal class TempRecordCollector(
    private val existingTimes: MutableList<String>
) : (MutableRealm) -> Unit {

    override fun invoke(realm: MutableRealm) {
        for (item in realm.query(TempModel::class).find()) {
            // time is stored in seconds, so it is scaled to milliseconds for Date.
            val dateString = MainEventHandler.formatDate("yyyy-MM-dd HH:mm:ss", Date(item.time * 1000))
            existingTimes.add(item.mac + "_" + dateString)
        }
    }
}
