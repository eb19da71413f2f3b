/*
 * Realm write block that inserts a firmware record marked as having a new version, filled from the
 * reply and from the device's current version.
 */
package com.dradanor.orunningplus.service

import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.orunningplus.bean.FirmVersionBean
import io.realm.kotlin.MutableRealm

/**
 * 首次保存固件更新时间信息
 */
internal class SaveNewFirmwareUpdateTime(
    private val service: BleService,
    private val bean: FirmVersionBean,
) : Function1<MutableRealm, FirmwareUpdateTimeModel> {
    override fun invoke(realm: MutableRealm): FirmwareUpdateTimeModel {
        val model = FirmwareUpdateTimeModel().apply {
            bleAddress = BleService.deviceInfo.bleAddress
            hasNewVersion = true
            // Missing reply fields become empty strings, so these text fields are set to non-null
            // values.
            path = bean.data?.filePath ?: ""
            version = bean.data?.version ?: ""
            currentVersion = BleService.deviceInfo.version
            changelog = bean.data?.whatsnew ?: ""
            firmWareId = bean.data?.firmwareId ?: ""
        }
        return realm.copyToRealm(model)
    }
}
