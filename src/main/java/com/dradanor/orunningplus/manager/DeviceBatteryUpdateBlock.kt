/*
 * Inside a Realm write, sets a device's stored battery level from the band info held in a shared
 * reference, read when the block runs.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.bean.BandBaseInfo
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class DeviceBatteryUpdateBlock(
    private val currDevice: DeviceInfoModel,
    private val bandBaseInfo: Ref.ObjectRef<BandBaseInfo>,
) : (MutableRealm) -> Unit? {
    override fun invoke(mutableRealm: MutableRealm): Unit? {
        return mutableRealm.findLatest(
            currDevice,
        )?.run {
            // Missing data or a missing battery value stores 0.
            battery =
                bandBaseInfo.element.data?.deviceBatteryValue?.toInt() ?: 0
        }
    }
}
