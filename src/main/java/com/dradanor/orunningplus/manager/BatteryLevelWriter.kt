package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.evmero.protocol.model.datas.BatteryData
import io.realm.kotlin.MutableRealm

/** Stores the battery percent the watch reported on the device record. */
class BatteryLevelWriter(private val model: DeviceInfoModel, private val data: BatteryData) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        realm.findLatest(model)?.battery = data.batteryPercent
    }
}
