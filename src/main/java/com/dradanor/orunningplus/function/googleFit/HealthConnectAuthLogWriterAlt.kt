/*
 * Creates an "authorizeHealthConnect" log entry inside a Realm write scope and persists it through
 * copyToRealm. An instance serves as a block that receives the mutable scope, so invoke must run
 * within an open write transaction.
 */
package com.dradanor.orunningplus.function.googleFit

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.MutableRealm as RealmWriteScope

internal class HealthConnectAuthLogWriterAlt(
    private val userInfo: UserInfoModel?
) : (RealmWriteScope) -> LogModel {
    override fun invoke(realm: RealmWriteScope): LogModel {
        return IxbeBexViewHelper.createLogModel(realm, "\$this\$writeBlocking").apply {
            // The helper's timestamp is divided by 1000 with integer division, so 1700000000500 is
            // stored as 1700000000.
            date = IxbeBexViewHelper.recordTimestamp(this, userInfo?.name) / 1000
            eventType = "authorizeHealthConnect"
        }.let { realm.copyToRealm(it) as LogModel }
    }
}
