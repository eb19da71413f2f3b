/*
 * Realm write block that writes battery onto the latest managed copy of currDevice. It returns
 * null when findLatest yields no copy, so nothing is written then.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.m3_2

internal class SetDeviceIntBlock(
    private val currDevice: DeviceInfoModel,
    private val battery: Int
) : (RealmWriteScope) -> Unit? {
    override fun invoke(
        scope: RealmWriteScope
    ): Unit? {
        return (scope as m3_2).findLatest(currDevice)?.let { it.battery = battery }
    }
}
