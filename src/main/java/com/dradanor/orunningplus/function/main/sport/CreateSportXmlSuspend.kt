/*
 * Exports each sport record in turn on the IO dispatcher, then waits half a second and logs that
 * record's lap value. A null list does nothing, so five records take at least 2.5 seconds.
 */
package com.dradanor.orunningplus.function.main.sport

import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CreateSportXmlSuspend(
    private val sportBean: List<SportModel>?
) {
    suspend fun run() {
        // Any exception is caught here, so one failing record ends the loop quietly and run still
        // returns normally.
        runCatching {
            val list = sportBean ?: return@runCatching
            for (sport in list) {
                withContext(Dispatchers.IO) {
                    exportSportXml(sport)
                }
                delay(500)
                val lap = sport.oneLap
                MainEventHandler.log("SportFragment startCreateXMLByDOM $lap")
            }
        }
    }

    private fun exportSportXml(sport: SportModel) {
    }
}
