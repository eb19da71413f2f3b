/*
 * Realm write block that stores dfuModeAddress as dfuMac on the latest managed copy of currDevice.
 * It returns null and writes nothing when findLatest yields no copy.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.m3_2

internal class SetDfuAddressBlock(
    private val currDevice: DeviceInfoModel,
    private val dfuModeAddress: String
) :
    Function1<RealmWriteScope, Unit?> {
    override fun invoke(scope: RealmWriteScope): Unit? {
        return (scope as m3_2).findLatest(currDevice)?.let { it.dfuMac = dfuModeAddress }
    }
}
