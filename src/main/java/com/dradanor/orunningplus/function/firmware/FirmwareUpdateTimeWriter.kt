/*
 * A write-transaction block that creates a firmware update time record. The record is keyed to the
 * current device's bleAddress and starts with unfinished set to false. It returns the managed copy
 * that copyToRealm produces.
 */
package com.dradanor.orunningplus.function.firmware

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.FirmwareUpdateTimeModel

class FirmwareUpdateTimeWriter(private val currDevice: DeviceInfoModel) :
    Function1<RealmWriteScope, FirmwareUpdateTimeModel> {
    override fun invoke(receiver: RealmWriteScope): FirmwareUpdateTimeModel {
        val model = FirmwareUpdateTimeModel()
        model.bleAddress = this@FirmwareUpdateTimeWriter.currDevice.bleAddress
        model.unfinished = false
        return receiver.copyToRealm(model) as FirmwareUpdateTimeModel
    }
}
