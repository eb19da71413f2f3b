/*
 * Stores the platform code and version from positions 1 and 2 of a firmware version list; the list
 * needs at least three items.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.DeviceInfoModel

class FirmwareVersionUpdate(private val device: DeviceInfoModel, private val firmVersion: List<String>) : (RealmWriteScope) -> Unit {

    override fun invoke(it: RealmWriteScope) {
        it.findLatest(device)?.run {
            platformCode = firmVersion[1]
            version = firmVersion[2]
        }
    }
}
