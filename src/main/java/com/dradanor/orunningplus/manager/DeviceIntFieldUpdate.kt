/*
 * Realm write body that stores the given battery value on the device's latest live copy; if the
 * device was deleted, nothing is written and invoke returns null.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

class DeviceIntFieldUpdate(private val currDevice: DeviceInfoModel, private val battery: Int) :
    Function1<MutableRealm, Unit?> {
    override fun invoke(realm: MutableRealm): Unit? =
        realm.findLatest(currDevice)?.let {
            it.battery = battery
        }
}
