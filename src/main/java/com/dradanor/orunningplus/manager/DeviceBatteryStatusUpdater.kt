/*
 * Copies the percentage of an FcBatteryStatus into the battery field of a DeviceInfoModel, as a
 * function run in a Realm write scope.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.m3_2
import settings.FcBatteryStatus

internal class DeviceBatteryStatusUpdater(
    private val currDevice: DeviceInfoModel,
    private val batteryStatus: FcBatteryStatus
) : (RealmWriteScope) -> Unit? {
    override fun invoke(scope: RealmWriteScope): Unit? {
        // A null cast result skips the assignment, and the function then returns null instead of
        // Unit.
        return ((scope as m3_2).t(currDevice) as DeviceInfoModel?)?.let { managedDevice ->
            managedDevice.battery = batteryStatus.percentage
        }
    }
}
