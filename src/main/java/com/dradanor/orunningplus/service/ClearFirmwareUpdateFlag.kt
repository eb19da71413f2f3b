/*
 * Realm write block that sets hasNewVersion to false on the live copy of a stored firmware record;
 * it returns null if that record is gone.
 */
package com.dradanor.orunningplus.service

import com.dradanor.db.model.FirmwareUpdateTimeModel
import io.realm.kotlin.MutableRealm

/**
 * 清除固件更新標記
 */
internal class ClearFirmwareUpdateFlag(
    private val model: FirmwareUpdateTimeModel,
) : Function1<MutableRealm, Unit?> {
    override fun invoke(realm: MutableRealm): Unit? {
        return realm.findLatest(model)?.run {
            hasNewVersion = false
        }
    }
}
