/*
 * Serves as a Realm write block: it finds the live copy of the given FirmwareUpdateTimeModel and
 * sets its updateTime to the current Unix time in seconds, or returns null when no live copy is
 * found.
 */
package com.dradanor.orunningplus.service

import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import io.realm.kotlin.MutableRealm

class ExistingFirmwareUpdateTimeWriter(private val firmwareUpdateTimeModel: FirmwareUpdateTimeModel) :
    (MutableRealm) -> Unit? {
    override fun invoke(realm: MutableRealm): Unit? {
        return realm.findLatest(firmwareUpdateTimeModel)?.let {
            it.updateTime = MainEventHandler.getUnixTimeSeconds()
        }
    }
}
