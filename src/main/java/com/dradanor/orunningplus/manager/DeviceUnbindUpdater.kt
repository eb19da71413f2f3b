/*
 * Sets isDFU to false on the device row that t returns inside a Realm write transaction; a null
 * row skips the change.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm as RealmWriteScope

class DeviceUnbindUpdater(
    private val device:DeviceInfoModel
) : Function1<RealmWriteScope, Unit?> {
    override fun invoke(it: RealmWriteScope): Unit? =
        ((it as io.realm.kotlin.internal.m3_2).t(device) as DeviceInfoModel?)?.run {
            isDFU=false
        }
}
