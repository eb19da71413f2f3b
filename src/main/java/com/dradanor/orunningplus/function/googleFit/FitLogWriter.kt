/*
 * Creates a LogModel inside a Realm write scope, sets its date and the "authorizeGoogleFit" event
 * type, copies it into the realm and returns the managed copy.
 */
package com.dradanor.orunningplus.function.googleFit

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.MutableRealm as RealmWriteScope

class FitLogWriter(private val userInfo: UserInfoModel?) : (RealmWriteScope) -> LogModel {

    override fun invoke(realm: RealmWriteScope): LogModel {
        return realm.copyToRealm(LogModel().apply {
            // The helper's result is integer-divided by 1000, so 1700000000123 becomes 1700000000.
            date = IxbeBexViewHelper.recordTimestamp(this, userInfo?.name) / 1000
            this.eventType = "authorizeGoogleFit"
        }) as LogModel
    }
}
