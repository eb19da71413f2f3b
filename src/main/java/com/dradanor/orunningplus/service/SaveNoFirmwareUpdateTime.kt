/*
 * Realm write block that inserts a firmware record for the connected device's address with
 * hasNewVersion false, leaves the other fields at their model defaults and returns the managed
 * copy.
 */
package com.dradanor.orunningplus.service

import com.dradanor.db.model.FirmwareUpdateTimeModel
import io.realm.kotlin.MutableRealm

/**
 * 首次保存无更新固件记录
 */
internal class SaveNoFirmwareUpdateTime(
    private val service: BleService,
) : Function1<MutableRealm, FirmwareUpdateTimeModel> {
    override fun invoke(realm: MutableRealm): FirmwareUpdateTimeModel {
        val model = FirmwareUpdateTimeModel().apply {
            bleAddress = BleService.deviceInfo.bleAddress
            hasNewVersion = false
        }
        return realm.copyToRealm(model)
    }
}
