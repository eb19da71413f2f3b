/*
 * A write-transaction block for a firmware update time record. It passes the record to m3_2.t and
 * casts the result to a nullable FirmwareUpdateTimeModel. If the result is null it does nothing
 * and returns null; otherwise it sets unfinished to false.
 */
package com.dradanor.orunningplus.function.firmware

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.FirmwareUpdateTimeModel
import io.realm.kotlin.internal.m3_2

class FirmwareUpdateTimeClearer(private val firmwareUpdateTimeModel: FirmwareUpdateTimeModel) :
    Function1<RealmWriteScope, Unit?> {
    override fun invoke(receiver: RealmWriteScope): Unit? {
        val model = (receiver as m3_2).t(
            this@FirmwareUpdateTimeClearer.firmwareUpdateTimeModel
        ) as FirmwareUpdateTimeModel?
        return model?.let { it.unfinished = false }
    }
}
