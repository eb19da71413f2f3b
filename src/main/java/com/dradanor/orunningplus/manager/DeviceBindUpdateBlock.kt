/*
 * A Realm write block that sets isRing on the stored device-management record whose bleAddress
 * matches the given device.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

class DeviceBindUpdateBlock(val device: DeviceInfoModel) : (MutableRealm) -> Unit? {
    override fun invoke(realm: MutableRealm): Unit? {
        val deviceInfo = realm.query(
            DeviceInfoManageModel::class,
            "bleAddress == $0",
            device.bleAddress
        ).first().find()
        // This yields null when no record matches and Unit otherwise. Only the first match is
        // changed.
        return deviceInfo?.let { realm.findLatest(it) }?.let { it.isRing = true }
    }
}
