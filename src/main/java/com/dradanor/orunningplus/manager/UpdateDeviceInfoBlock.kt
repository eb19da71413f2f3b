/*
 * Realm write block that looks up the given device record and, when it is found, sets its dfuMac
 * from the BLE address; it returns null when nothing is found.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.utils.ZenmefenUtils

internal class UpdateDeviceInfoBlock(private val currDevice: DeviceInfoModel) :
    (io.realm.kotlin.MutableRealm) -> Unit? {
    override fun invoke(realm: io.realm.kotlin.MutableRealm): Unit? {
        return ((realm as io.realm.kotlin.internal.m3_2).t(currDevice) as DeviceInfoModel?)?.run {
            val address = currDevice.bleAddress
            // The address is read from the passed-in model, and an empty address leaves dfuMac
            // unchanged.
            if (address.isNotEmpty()) {
                this.dfuMac = ZenmefenUtils.incrementMacAddress(address)
            }
        }
    }
}
