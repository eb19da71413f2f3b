/*
 * Finds the live copy of the given device inside the write and sets its dfuMac to the result of
 * incrementMacAddress on the supplied address. When findLatest returns null, nothing is written
 * and null is returned.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.utils.incrementMacAddress
import io.realm.kotlin.MutableRealm as RealmWriteScope

class UpdateDeviceAddressAction(
    private val currDevice: DeviceInfoModel,
    private val address: String
) : Function1<RealmWriteScope, Unit?> {
    override fun invoke(realm: RealmWriteScope): Unit? {
        return realm.findLatest(currDevice)
            ?.let { it.dfuMac = address.incrementMacAddress() }
    }
}
