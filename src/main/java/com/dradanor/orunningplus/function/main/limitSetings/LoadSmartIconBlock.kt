/*
 * Looks up, inside a Realm write scope, the DeviceInfoManageModel whose bleAddress matches the
 * current device and returns its smartIcon through the shared reference, because the block itself
 * returns Unit.
 */
package com.dradanor.orunningplus.function.main.limitSetings

import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.MutableRealm as RealmWriteScope
import kotlin.jvm.internal.Ref

class LoadSmartIconBlock (val currDevice: DeviceInfoModel, val smartIcon: Ref.ObjectRef<String?>) : (RealmWriteScope) -> Unit {

    override fun invoke(it: RealmWriteScope) {
        val currDeviModel= IxbeBexViewHelper.queryFirst(
            it as m3_2,
            DeviceInfoManageModel::class,
            "bleAddress == $0",
            currDevice.bleAddress
        )
        // A missing record and a null smartIcon both store an empty string, so the reference is
        // non-null after the block runs.
        smartIcon.element = currDeviModel?.smartIcon ?: ""
    }


}
