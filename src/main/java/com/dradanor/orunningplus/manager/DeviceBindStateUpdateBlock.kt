/*
 * Realm write block that logs the manager's current device, then marks its latest copy as bound
 * and not hand-disconnected; both values are fixed, so every call writes isBind = true and
 * isHandDisConnect = false.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class DeviceBindStateUpdateBlock(
    private val manager: BleDeviceManager,
) : (RealmWriteScope) -> Unit? {
    private val isBind: Boolean = true
    private val isHandDisConn: Boolean = false

    override fun invoke(mutableRealm: RealmWriteScope): Unit? {
        MainEventHandler.logDebugObject(
            "device:   " + this.manager.currentDevice,
        )
        // currentDevice must be non-null here, or the !! throws before any write.
        return mutableRealm.findLatest(this.manager.currentDevice!!)?.run {
            this.isBind = this@DeviceBindStateUpdateBlock.isBind
            isHandDisConnect = isHandDisConn
        }
    }
}
