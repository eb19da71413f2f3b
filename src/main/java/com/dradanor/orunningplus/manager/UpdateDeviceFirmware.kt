/*
 * Realm write-block callable that copies FirmVersion[1] into platformCode and FirmVersion[2] into
 * version on the object m3_2.t returns for the device.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.MutableRealm as RealmWriteScope

class UpdateDeviceFirmware(private val device: DeviceInfoModel, private val FirmVersion: List<String>) : (RealmWriteScope) -> Unit? {
    override fun invoke(realmDb: RealmWriteScope): Unit? {
        val model = device
        // FirmVersion needs at least three entries or the index read throws; index 0 is not read.
        return (realmDb as m3_2).t(model)?.run {
            platformCode = FirmVersion[1]
            version =  FirmVersion[2]
        }
    }
}
