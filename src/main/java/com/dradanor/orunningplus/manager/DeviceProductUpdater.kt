/*
 * In a Realm write transaction, stores productCode as platformCode and vendorCode as version on
 * the device row returned by t, and does nothing when that row is null.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm as RealmWriteScope

class DeviceProductUpdater(
    private val device:DeviceInfoModel,
    private val productCode:String,
    private val vendorCode:String
) : Function1<RealmWriteScope, Unit?> {
    override fun invoke(it: RealmWriteScope): Unit? =
        ((it as io.realm.kotlin.internal.m3_2).t(device) as DeviceInfoModel?)?.run {
            platformCode=productCode
            version=vendorCode
        }
}
