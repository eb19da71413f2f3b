/*
 * Realm write-scope function that copies a DeviceInfoManageModel's fields onto the manager's
 * current device and marks it bound and not hand-disconnected.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import io.realm.kotlin.internal.m3_2

class BindDeviceInfo(
    private val manager: BleDeviceManager,
    private val deviceInfoManageModel: DeviceInfoManageModel
) : (RealmWriteScope) -> Unit? {

    private val isBind = true
    private val isHandDisConn = false

    override operator fun invoke(writeScope: RealmWriteScope): Unit? {
        MainEventHandler.d("device:   " + manager.currentDevice)
        // currentDevice!! throws when no device is set. If t returns null, the block is skipped
        // and invoke returns null; otherwise it returns Unit.
        return (writeScope as m3_2).t(manager.currentDevice!!)?.run {
            bleName = deviceInfoManageModel.bleName
            bleAddress = deviceInfoManageModel.bleAddress
            deviceType = deviceInfoManageModel.deviceType
            isRing = deviceInfoManageModel.isRing
            // The this@BindDeviceInfo qualifier is needed because a plain isBind inside run would
            // name the receiver's own property and assign it to itself.
            isBind = this@BindDeviceInfo.isBind
            isHandDisConnect = isHandDisConn
        }
    }
}
