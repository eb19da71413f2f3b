/*
 * Copies the reported battery percentage onto the live copy of a device record inside a Realm
 * write; if findLatest returns null, nothing changes.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.DeviceInfoModel
import com.evmero.protocol.model.datas.BatteryData

internal class BatteryLevelUpdate(private val currDevice: DeviceInfoModel, private val batteryData: BatteryData) : (RealmWriteScope) -> Unit? {

    override fun invoke(scope: RealmWriteScope) = scope.findLatest(currDevice)?.run {
        battery = batteryData.batteryPercent
    }
}
