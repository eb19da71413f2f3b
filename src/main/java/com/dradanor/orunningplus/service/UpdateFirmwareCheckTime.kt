/*
 * Realm write block that sets checkVersionTime to the current Unix seconds on the live copy of an
 * existing firmware record; it does nothing and returns null if the record is gone.
 */
package com.dradanor.orunningplus.service

import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.orunningplus.utils.DateUtilsHolder
import io.realm.kotlin.MutableRealm

/**
 * 更新固件檢測時間信息
 */
internal class UpdateFirmwareCheckTime(
    private val model: FirmwareUpdateTimeModel,
) : Function1<MutableRealm, Unit?> {
    override fun invoke(realm: MutableRealm): Unit? {
        return realm.findLatest(model)?.run {
            checkVersionTime = DateUtilsHolder.instance.unixTimeSeconds
        }
    }
}
