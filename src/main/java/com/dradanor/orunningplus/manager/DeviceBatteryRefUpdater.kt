/*
 * Writes a battery level into a DeviceInfoModel inside a Realm write scope, taking the level from
 * a shared Ref.IntRef.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.m3_2
import kotlin.jvm.internal.Ref

internal class DeviceBatteryRefUpdater(
    private val currDevice: DeviceInfoModel,
    private val battery: Ref.IntRef
) : (RealmWriteScope) -> Unit? {
    override fun invoke(scope: RealmWriteScope): Unit? {
        // battery.element is read when invoke runs, not at construction. If the cast yields null,
        // the assignment is skipped and null is returned.
        return ((scope as m3_2).t(currDevice) as DeviceInfoModel?)?.let { managedDevice ->
            managedDevice.battery = battery.element
        }
    }
}
