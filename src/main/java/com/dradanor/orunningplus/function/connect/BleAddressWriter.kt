/*
 * When invoked with a Realm write scope, stores the model's BLE address, or null if there is no
 * model, in the shared reference.
 */
package com.dradanor.orunningplus.function.connect

import com.dradanor.db.model.DeviceInfoManageModel
import io.realm.kotlin.MutableRealm as RealmWriteScope
import kotlin.jvm.internal.Ref

class BleAddressWriter(
    private val bleAddress: Ref.ObjectRef<String?>,
    private val model: DeviceInfoManageModel?
) : Function1<Any?, Unit> {
    
    override fun invoke(realmParam: Any?) {
        val realm = realmParam as RealmWriteScope
        bleAddress.element = model?.bleAddress
    }
}
