/*
 * Write-transaction body that updates the battery field of the device record held in the Ref from
 * a raw packet.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

internal class DeviceDataUpdater(
    private val currDevice: Ref.ObjectRef<DeviceInfoModel>,
    private val data: ByteArray
) : Function1<MutableRealm, Unit?> {
    override fun invoke(scope: MutableRealm): Unit? {
        val realmObject = currDevice.element
        val obj = scope.findLatest(realmObject)
        // If the record cannot be resolved in this transaction, nothing is written and null is
        // returned instead of Unit.
        if (obj != null) {
            // only 0x13 packets carry a battery value; it is stored times 10
            obj.battery = (
                    if ((
                                data[0].toInt()
                            ) != 0x13
                    ) 0 else (
                            data[1].toInt()
                            )
                    ) * 10
            return Unit
        }
        return null
    }

}
