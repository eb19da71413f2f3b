/*
 * Realm write block that saves the forced-update info for one device: it updates the live copy of
 * a given record, or else inserts a new one with popUps 0, keyed by the device's BLE address.
 */
package com.dradanor.orunningplus.service

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.FirmwareUpdateInfoModel
import com.dradanor.orunningplus.bean.FirmVersionBean
import io.realm.kotlin.MutableRealm

/**
 * 保存或更新固件更新信息
 */
internal class SaveFirmwareUpdateInfo(
    private val record: FirmwareUpdateInfoModel?,
    private val currDevice: DeviceInfoModel,
    private val bean: FirmVersionBean,
) : Function1<MutableRealm, Any?> {
    override fun invoke(realm: MutableRealm): Any? {
        return if (record != null) {
            realm.findLatest(record)?.let {
                // A missing forcedUpdate is stored as -1.
                val isForce = bean.data?.forcedUpdate ?: -1
                it.mac = currDevice.bleAddress
                it.forcedUpdate = isForce
                // record is the copy read before the write, so its popUps value is written back
                // unchanged.
                it.popUps = record.popUps // 保持弹窗状态
            }
        } else {
            val model = FirmwareUpdateInfoModel().apply {
                val isForce = bean.data?.forcedUpdate ?: -1
                mac = currDevice.bleAddress
                forcedUpdate = isForce
                popUps = 0
            }
            realm.copyToRealm(model)
        }
    }
}
