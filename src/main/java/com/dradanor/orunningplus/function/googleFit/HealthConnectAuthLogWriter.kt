package com.dradanor.orunningplus.function.googleFit

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.MutableRealm as RealmWriteScope

internal class HealthConnectAuthLogWriter(
    private val userInfo: UserInfoModel?
) : (RealmWriteScope) -> LogModel {
    /**
     * Builds an "authorizeHealthConnect" log entry inside the given Realm write scope and returns
     * the result of copyToRealm for it.
     */
    override fun invoke(realm: RealmWriteScope): LogModel {
        return IxbeBexViewHelper.createLogModel(realm, "\$this\$writeBlocking").apply {
            // recordTimestamp is divided by 1000 so date holds whole seconds, e.g. 1700000000123
            // becomes 1700000000; a null user name is passed through as null.
            date = IxbeBexViewHelper.recordTimestamp(this, userInfo?.name) / 1000
            eventType = "authorizeHealthConnect"
        }.let { realm.copyToRealm(it) as LogModel }
    }
}
