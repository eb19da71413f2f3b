/*
 * Realm write body that sets isDFU to false on the device's latest live copy and does nothing if
 * that copy was deleted.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

class DeviceInfoClearFlag(private val currDevice: DeviceInfoModel) :
    Function1<MutableRealm, Unit?> {
    override fun invoke(p1: MutableRealm): Unit? =
        p1.findLatest(currDevice)?.let {
            it.isDFU = false
        }
}
