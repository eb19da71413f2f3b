/*
 * Updates platformCode, braceletType and version on a DeviceInfoModel inside a Realm write,
 * storing the two integer codes as strings.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.m3_2

internal class DeviceVersionUpdater(
    private val device: DeviceInfoModel,
    private val platformCode: Int,
    private val braceletType: Int,
    private val version: String
) : (RealmWriteScope) -> Unit? {
    override fun invoke(scope: RealmWriteScope): Unit? {
        return ((scope as m3_2).t(device) as DeviceInfoModel?)?.let { managedDevice ->
            managedDevice.apply {
                // this@DeviceVersionUpdater picks the constructor values, because the model has
                // properties with the same names; for example, platformCode 3 is stored as "3".
                this.platformCode = this@DeviceVersionUpdater.platformCode.toString()
                this.braceletType = this@DeviceVersionUpdater.braceletType.toString()
                this.version = this@DeviceVersionUpdater.version
            }
            // Unit is returned explicitly, so a write yields Unit and a null cast yields null.
            Unit
        }
    }
}
