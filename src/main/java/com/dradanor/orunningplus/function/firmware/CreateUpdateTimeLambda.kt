/*
 * A Realm write block that stores a new FirmwareUpdateTimeModel for the device's BLE address,
 * stamped with the current Unix time in seconds and marked as updated, and returns the managed
 * copy that copyToRealm hands back.
 */
package com.dradanor.orunningplus.function.firmware

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import io.realm.kotlin.MutableRealm as RealmWriteScope

class CreateUpdateTimeLambda(
    private val currDevice: DeviceInfoModel
) : kotlin.Function1<RealmWriteScope, FirmwareUpdateTimeModel> {
    override fun invoke(writeScope: RealmWriteScope): FirmwareUpdateTimeModel {
        // 没有升级时间表，增加一个
        val copyToRealm = writeScope.copyToRealm(FirmwareUpdateTimeModel().apply {
            this.bleAddress = currDevice.bleAddress
            this.updateTime = MainEventHandler.getUnixTimeSeconds()
            this.isUpdated = true
        }) as FirmwareUpdateTimeModel
        return copyToRealm
    }
}
