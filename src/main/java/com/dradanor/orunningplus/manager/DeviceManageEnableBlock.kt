/*
 * Inside a Realm write, marks the managed-device row whose bleAddress matches the given device by
 * setting isRing to true.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

class DeviceManageEnableBlock(
    private val device: DeviceInfoModel,
) : (MutableRealm) -> Unit? {
    override fun invoke(mutableRealm: MutableRealm): Unit? {
        return mutableRealm.query<DeviceInfoManageModel>(
            "bleAddress == $0",
            device.bleAddress,
        )
            .first()
            .find()?.let {
                mutableRealm.findLatest(it)?.run {
                    isRing = true
                }
            }
    }
}
