/*
 * Write-transaction body that moves the current-device flag. It first clears isCurrentDevice on
 * every flagged record. It then sets the flag on the first record whose bleAddress equals the
 * manager's current device address, and returns Unit only when such a record was found.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoManageModel
import io.realm.kotlin.MutableRealm

internal class CurrentDeviceUpdater(
    private val manager: BleDeviceManager
) : Function1<MutableRealm, Unit?> {

    override fun invoke(scope: MutableRealm): Unit? {
        // 清除其他设备的 isCurrentDevice 标记
        for (d: DeviceInfoManageModel in scope.query(DeviceInfoManageModel::class, "isCurrentDevice == $0", true).find().toList()) {
            // Each flagged record is re-resolved with findLatest before it is changed, and any
            // record that does not resolve is skipped.
            val copy = scope.findLatest(d)
            copy?.isCurrentDevice = false
        }

        // 设置当前设备
        val cur = manager.currentDevice?.bleAddress
        val matches = scope.query(DeviceInfoManageModel::class, "bleAddress == $0", cur).find()
        val foundDevice = matches.firstOrNull()
        // With no match the result is null and, after the loop above, no record is left flagged.
        return foundDevice?.let { device ->
            scope.findLatest(device)?.let { copy -> copy.isCurrentDevice = true }
        }
    }
}
