/*
 * Realm write-block callback that finds the management record for the current device's BLE address
 * and stores its smartIcon in the shared ref.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class SmartIconLoader(
    private val currDevice: DeviceInfoModel,
    private val smartIcon: Ref.ObjectRef<String>
) : Function1<MutableRealm, Unit> {
    override fun invoke(db: MutableRealm) {
        smartIcon.element = db.run {
            // If no record matches or the icon is null, the ref gets an empty string instead of
            // null.
            val res = query(DeviceInfoManageModel::class, "bleAddress == $0", currDevice.bleAddress).find().firstOrNull()
            res?.smartIcon ?: ""
        }
    }
}
