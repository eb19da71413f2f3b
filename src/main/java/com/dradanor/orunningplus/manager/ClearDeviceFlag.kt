/*
 * Realm write-block callable that sets isDFU to false on the object m3_2.t returns for the device;
 * a null there skips the write and returns null.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.MutableRealm as RealmWriteScope

class ClearDeviceFlag(private val device: DeviceInfoModel) : (RealmWriteScope) -> Unit? {
    override fun invoke(realmDb: RealmWriteScope): Unit? {
        val model = device
        return (realmDb as m3_2).t(model)?.run {
            isDFU = false
        }
    }
}
