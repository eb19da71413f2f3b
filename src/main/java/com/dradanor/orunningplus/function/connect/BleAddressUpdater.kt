/*
 * Runs as a Realm write block that copies a device's BLE address and a processed form of its name
 * into caller-owned Ref holders. A null device leaves the address null.
 */
package com.dradanor.orunningplus.function.connect

import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.db.model.DeviceInfoManageModel
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm as RealmWriteScope

class BleAddressUpdater(private val bleAddress: Ref.ObjectRef<String?>,private val device: DeviceInfoManageModel?,private val customBleName: Ref.ObjectRef<String?>) : (RealmWriteScope) -> Unit {
    override fun invoke(realm: RealmWriteScope) {
        bleAddress.element = device?.bleAddress
        customBleName.element = b0_2.l(device?.bleName)
    }
}
