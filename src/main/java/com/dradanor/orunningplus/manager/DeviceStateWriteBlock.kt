/*
 * Marks the manager's current device as bound and not disconnected by hand, inside a Realm write
 * scope. It logs the device, passes it to t on the scope cast to m3_2, and sets both flags on the
 * DeviceInfoModel that comes back, changing nothing when either value is null.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import io.realm.kotlin.internal.m3_2

class DeviceStateWriteBlock(private val manager: BleDeviceManager) : (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        val realm = scope as m3_2
        val s = LogConfig.tag
        MainEventHandler.log("device:   " + manager.device)
        val b = manager.device
        if (b != null) {
            val device = realm.t(b) as DeviceInfoModel?
            if (device != null) {
                device.isBind = true
                device.isHandDisConnect = false
            }
        }
    }
}
