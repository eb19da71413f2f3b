/*
 * A Realm write block that passes the scope cast to m3_2, FirmwareUpdateInfoModel and the query
 * "mac == $0", with $0 bound to the device's BLE address, to a_2.m; it returns nothing.
 */
package com.dradanor.orunningplus.function.firmware

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.FirmwareUpdateInfoModel
import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.MutableRealm as RealmWriteScope

class DeleteFirmwareInfoLambda(
    private val currDevice: DeviceInfoModel
) : kotlin.Function1<RealmWriteScope, Unit> {
    override fun invoke(write: RealmWriteScope) {
        androidx.viewpager.widget.a_2.m(
            write as m3_2,
            FirmwareUpdateInfoModel::class,
            "mac == $0",
            *arrayOf<Any?>(currDevice.bleAddress)
        )
    }
}
