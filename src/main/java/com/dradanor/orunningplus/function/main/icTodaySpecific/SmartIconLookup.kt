/*
 * Runs inside a writable realm block to find the device-management record with the current
 * device's BLE address. It stores that record's smartIcon in the shared reference, which the
 * caller reads afterwards, and falls back to an empty string when no record matches.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.queryFirst
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class SmartIconLookup(
    private val currDevice: DeviceInfoModel,
    private val smartIcon: Ref.ObjectRef<String>,
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val manage = realm.queryFirst(
            DeviceInfoManageModel::class,
            "bleAddress == $0",
            currDevice.bleAddress,
        )
        smartIcon.element = manage?.smartIcon ?: ""
    }
}
