/*
 * Serves as a Realm write block: it builds a FirmwareUpdateTimeModel from the current device's BLE
 * address and the current Unix seconds, then returns the managed copy that copyToRealm stores.
 */
package com.dradanor.orunningplus.service

import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import io.realm.kotlin.MutableRealm

class NewFirmwareUpdateTimeWriter(private val service: BleService) :
    (MutableRealm) -> FirmwareUpdateTimeModel {
    override fun invoke(realm: MutableRealm): FirmwareUpdateTimeModel {
        val model = FirmwareUpdateTimeModel()
        model.bleAddress = BleService.deviceInfo.bleAddress
        model.updateTime = MainEventHandler.getUnixTimeSeconds()
        return realm.copyToRealm(model) as FirmwareUpdateTimeModel
    }
}
