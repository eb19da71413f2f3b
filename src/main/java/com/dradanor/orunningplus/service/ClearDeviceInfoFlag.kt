/*
 * Realm write block that clears isDFU on the live copy of one device record; if the record is
 * gone, nothing changes and null is returned.
 */
package com.dradanor.orunningplus.service

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

/**
 * 清除设备的DFU标记
 */
internal class ClearDeviceInfoFlag(
    private val currDevice: DeviceInfoModel
) : Function1<MutableRealm, Unit?> {
    override fun invoke(realm: MutableRealm): Unit? {
        return realm.findLatest(currDevice)?.let {
            it.isDFU = false
        }
    }

}
