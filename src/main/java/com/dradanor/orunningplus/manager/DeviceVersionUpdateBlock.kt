/*
 * Inside a Realm write, copies the platform code, bracelet type and version onto the latest copy
 * of a device row.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

class DeviceVersionUpdateBlock(
    private val device: DeviceInfoModel,
    private val platformCode: Int,
    private val braceletType: Int,
    private val version: String,
) : (MutableRealm) -> Unit? {
    override fun invoke(mutableRealm: MutableRealm): Unit? {
        return mutableRealm
            .findLatest(device)
            ?.run {
                // The Int codes are stored as decimal strings, so 12 becomes "12"; a device no
                // longer in the Realm gives null and nothing is set.
                platformCode = this@DeviceVersionUpdateBlock.platformCode.toString()
                braceletType = this@DeviceVersionUpdateBlock.braceletType.toString()
                version = this@DeviceVersionUpdateBlock.version
            }
    }
}
