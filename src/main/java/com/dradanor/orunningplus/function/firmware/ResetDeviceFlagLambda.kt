/*
 * A Realm write block that clears isDFU on the object t returns for the device on the m3_2-cast
 * scope; it returns null and changes nothing when t returns null.
 */
package com.dradanor.orunningplus.function.firmware

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.MutableRealm as RealmWriteScope

class ResetDeviceFlagLambda(
    private val currDevice: DeviceInfoModel
) : kotlin.Function1<RealmWriteScope, Unit?> {
    override fun invoke(writeScope: RealmWriteScope): Unit? {
        val scope: m3_2 = writeScope as m3_2
        return scope.t(currDevice)?.run {
            this.isDFU = false
        }
    }
}
