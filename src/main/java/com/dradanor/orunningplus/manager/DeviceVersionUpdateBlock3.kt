/*
 * Realm write block storing firmware details on the latest copy of device: platformCode and
 * braceletType are saved as decimal strings (3 becomes "3") and version as given; the result is
 * null when the device no longer exists.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.DeviceInfoModel

class DeviceVersionUpdateBlock3(
    private val device: DeviceInfoModel,
    private val platformCode: Int,
    private val braceletType: Int,
    private val version: String,
) : (RealmWriteScope) -> Unit? {
    override fun invoke(mutableRealm: RealmWriteScope): Unit? =
        mutableRealm.findLatest(device)?.run {
            this.platformCode = this@DeviceVersionUpdateBlock3.platformCode.toString()
            this.braceletType = this@DeviceVersionUpdateBlock3.braceletType.toString()
            this.version = this@DeviceVersionUpdateBlock3.version
        }
}
