/*
 * Realm write block: finds the latest copy of currDevice and sets its dfuMac from
 * ZenmefenUtils.incrementMacAddress(address); the result is null when findLatest finds no object.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.utils.ZenmefenUtils

class DeviceAddressSetBlock(
    private val currDevice: DeviceInfoModel,
    private val address: String,
) : (RealmWriteScope) -> Unit? {
    override fun invoke(mutableRealm: RealmWriteScope): Unit? =
        mutableRealm.findLatest(currDevice)?.run {
            dfuMac = ZenmefenUtils.incrementMacAddress(address)
        }
}
