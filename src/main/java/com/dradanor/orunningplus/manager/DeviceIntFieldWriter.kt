/*
 * Realm write block that writes the given value into the object that t returns for the current
 * device on the mutable realm, returning Unit on success or null when t finds nothing.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.DeviceInfoModel

class DeviceIntFieldWriter(
    private val currDevice: DeviceInfoModel,
    private val value: Int
) : (RealmWriteScope) -> Unit? {
    override fun invoke(d: RealmWriteScope): Unit? {
        val dbTemp = (d as io.realm.kotlin.internal.m3_2).t(currDevice)

        return if (dbTemp != null) {
            // The value is stored in the battery field.
            dbTemp.battery = value
            Unit
        } else {
            null
        }
    }
}
