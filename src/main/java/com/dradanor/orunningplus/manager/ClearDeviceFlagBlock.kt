/*
 * Realm write block that sets isDFU to false on the latest managed copy of the given device. It
 * returns null when findLatest yields no copy and Unit otherwise.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.m3_2

internal class ClearDeviceFlagBlock(
    private val device: DeviceInfoModel
) :
    Function1<RealmWriteScope, Unit?> {
    override fun invoke(scope: RealmWriteScope): Unit? {
        return (scope as m3_2).findLatest(device)?.let { it.isDFU = false }
    }
}
