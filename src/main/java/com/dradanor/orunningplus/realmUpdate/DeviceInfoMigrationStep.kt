/*
 * Copies device records, fetched with a query built by DeviceInfoMigratedQuery, into the new
 * device model, one model per record, inside the caller's write. Each source record then gets
 * migrated set to 1 and is passed to b(). Nullable strings become empty and a missing battery
 * becomes 0.
 */
package com.dradanor.orunningplus.realmUpdate

import io.realm.kotlin.MutableRealm
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.bean.DeviceInfo
import com.vicpin.krealmextensions.b
import com.vicpin.krealmextensions.k

class DeviceInfoMigrationStep(private val migrator: RealmMigrator) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        MainEventHandler.logDebug(migrator.TAG,"开始数据库迁移 -> DeviceInfo")
        val deviceInfos = DeviceInfo().k(DeviceInfoMigratedQuery(migrator))
        deviceInfos.forEach { deviceInfo ->
            val deviceInfoModel = DeviceInfoModel().apply {
                isBind = deviceInfo.isBind
                dfuMac = deviceInfo.dfuBleAddress.orEmpty()
                dfuFilePath = deviceInfo.dfuFilePath.orEmpty()
                isDFU = deviceInfo.isDFU
                braceletType = deviceInfo.braceletType.orEmpty()
                isHandDisConnect = deviceInfo.isHandDisConnect
                platformCode =  deviceInfo.platformCode.orEmpty()
                // Integer division by 1000 truncates, so a time of 1,700,000,123,456 becomes
                // 1,700,000,123; a missing sync date gives 0.
                syncDate = (deviceInfo.syncDate?.time ?: 0) / 1000L
                version = deviceInfo.version.orEmpty()
                deviceType = deviceInfo.deviceType.orEmpty()
                bleName = deviceInfo.bleName.orEmpty()
                bleAddress = deviceInfo.bleAddress.orEmpty()
                battery = deviceInfo.battery ?: 0
            }
            realm.copyToRealm(deviceInfoModel)
            // The flag update is guarded so that a failure on one record is only logged. The model
            // already added above stays, and the loop moves on to the next device.
            try {
                deviceInfo.migrated =1
                deviceInfo.b()
            } catch (e: Exception) {
                MainEventHandler.logDebugObject(e)
            }
        }
        if (deviceInfos.isNotEmpty()) {
            MainEventHandler.logDebugObject("设备表迁移完成！")

        } else {
            MainEventHandler.logDebugObject("设备表无需迁移！")
        }
    }
}
