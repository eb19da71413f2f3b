/*
 * Realm write block that sets isRing to true on the DeviceInfoManageModel whose bleAddress equals
 * the given device's. When no such row is found, nothing changes and the block returns null.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper

class MarkDeviceInfoFunction(private val device: DeviceInfoModel) : (io.realm.kotlin.MutableRealm) -> Unit? {
    override fun invoke(p1: io.realm.kotlin.MutableRealm): Unit? {
        val realm = p1 as io.realm.kotlin.internal.m3_2
        return (IxbeBexViewHelper.queryFirst(
            realm,
            DeviceInfoManageModel::class,
            "bleAddress == $0",
            *arrayOf<Any?>(device.bleAddress)
        ) as DeviceInfoManageModel?)?.let {
            realm.t(it)?.run {
                isRing = true
            }
        }
    }
}
