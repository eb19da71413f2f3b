/*
 * Stores a dfuMac on a DeviceInfoModel during a Realm write, computed from the device's bleAddress
 * by ZenmefenUtils.incrementMacAddress.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.utils.ZenmefenUtils
import io.realm.kotlin.internal.m3_2

internal class DeviceModelUpdater(
    private val currDevice: DeviceInfoModel
) : (RealmWriteScope) -> Unit? {
    override fun invoke(scope: RealmWriteScope): Unit? {
        // The early null return leaves every field unchanged.
        val managedDevice = (scope as m3_2).t(currDevice) as DeviceInfoModel? ?: return null

        managedDevice.apply {
            // The address is read from currDevice, the object passed in, while the result goes to
            // the object cast from the scope call.
            dfuMac = ZenmefenUtils.incrementMacAddress(currDevice.bleAddress)
        }
        return Unit
    }
}
