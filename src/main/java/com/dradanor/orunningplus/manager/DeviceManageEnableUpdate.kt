/*
 * Marks the managed-device entry sharing a device's BLE address as a ring, inside a Realm write.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.ext.query

internal class DeviceManageEnableUpdate(private val device: DeviceInfoModel) : (RealmWriteScope) -> Unit? {

    override fun invoke(scope: RealmWriteScope) =
        scope.query<DeviceInfoManageModel>("bleAddress == $0", device.bleAddress).first().find()?.let { scope.findLatest(it) }?.let {
            it.isRing = true
        }
}
