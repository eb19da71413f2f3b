/*
 * Realm write-scope function that sets the given device's version from the manager, storing an
 * empty string when the manager has none; it returns null when t yields null.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.m3_2

class UpdateDeviceVersion(
    private val device: DeviceInfoModel,
    private val manager: EvmeroManager
) : (RealmWriteScope) -> Unit? {
    override fun invoke(writeScope: RealmWriteScope): Unit? =
        (writeScope as m3_2).t(device)?.run { version = manager.deviceVersion ?: "" }
}
