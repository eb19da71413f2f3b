/*
 * Sets a fixed battery value on a DeviceInfoModel inside a Realm write scope.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.m3_2

internal class DeviceBatteryUpdater(
    private val currDevice: DeviceInfoModel,
    private val batteryValue: Int
) : (RealmWriteScope) -> Unit? {
    override fun invoke(scope: RealmWriteScope): Unit? {
        // Returns null without writing when the cast yields null, so callers can tell the two
        // outcomes apart by the Unit? result.
        return ((scope as m3_2).t(currDevice) as DeviceInfoModel?)?.let { entity ->
            entity.battery = batteryValue
        }
    }
}
