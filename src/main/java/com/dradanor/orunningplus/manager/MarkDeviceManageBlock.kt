/*
 * Realm write block that finds the first DeviceInfoManageModel whose bleAddress equals the given
 * device's address and sets isRing to true on its latest managed copy.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.internal.m3_2

internal class MarkDeviceManageBlock(private val device: DeviceInfoModel) :
    (RealmWriteScope) -> Unit? {
    override fun invoke(
        scope: RealmWriteScope
    ): Unit? {
        val realm = scope as m3_2
        // A missing match returns null at once, and so does a match that findLatest cannot
        // resolve. Unit is returned only when isRing was set.
        val deviceInfoModelManage: DeviceInfoManageModel = IxbeBexViewHelper.queryFirst(
            realm, DeviceInfoManageModel::class,
            "bleAddress == $0", *arrayOf<Any?>(device.bleAddress)
        ) as DeviceInfoManageModel? ?: return null
        return realm.findLatest(deviceInfoModelManage)?.let { it.isRing = true }
    }
}
