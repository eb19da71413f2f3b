/*
 * Realm write block that inserts a new firmware record for the connected device's address, with
 * checkVersionTime set to now in Unix seconds, and returns the managed copy from copyToRealm.
 */
package com.dradanor.orunningplus.service

import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.orunningplus.utils.DateUtilsHolder
import io.realm.kotlin.MutableRealm

/**
 * 首次保存固件檢測時間信息
 */
internal class SaveFirmwareCheckTime(
    private val service: BleService,
) : Function1<MutableRealm, FirmwareUpdateTimeModel> {
    override fun invoke(realm: MutableRealm): FirmwareUpdateTimeModel {
        val model = FirmwareUpdateTimeModel().apply {
            bleAddress = BleService.deviceInfo.bleAddress
            checkVersionTime = DateUtilsHolder.instance.unixTimeSeconds
        }
        return realm.copyToRealm(model)
    }
}
