/*
 * A Realm write block that passes the given model to t on the scope cast to m3_2 and, on the
 * object t returns, sets updateTime to the current Unix seconds and isUpdated to true; a null from
 * t changes nothing and returns null.
 */
package com.dradanor.orunningplus.function.firmware

import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.MutableRealm as RealmWriteScope

internal class MarkUpdateTimeLambda(
    private val firmwareUpdateTimeModel: FirmwareUpdateTimeModel
) : kotlin.Function1<RealmWriteScope, Unit?> {
    override fun invoke(writeScope: RealmWriteScope): Unit? {
        val scope: m3_2 = writeScope as m3_2
        return scope.t(firmwareUpdateTimeModel)?.run {
            this.updateTime = MainEventHandler.getUnixTimeSeconds()
            this.isUpdated = true
        }
    }
}
