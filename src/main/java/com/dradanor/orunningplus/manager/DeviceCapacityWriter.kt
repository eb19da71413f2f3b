/*
 * Realm write block that sets the battery field to the given capacity on the object that t returns
 * for the device on the mutable realm.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.DeviceInfoModel

class DeviceCapacityWriter(
    private val device: DeviceInfoModel,
    private val capacity: Int
) : (RealmWriteScope) -> Unit? {
    override fun invoke(d: RealmWriteScope): Unit? {
        val result = (d as io.realm.kotlin.internal.m3_2).t(device)

        // A null result leaves nothing to update, and the block returns null instead of Unit so
        // the caller can tell the two cases apart.
        return if (result != null) {
            result.battery = capacity
            Unit
        } else {
            null
        }
    }
}
