/*
 * Realm write block that inserts a "gpsGoal" LogModel and returns the managed copy. The new value
 * is the goal string; the old value is the stored "VOICE_DISTANCE" float, 6 when unset, e.g.
 * "6.0".
 */
package com.dradanor.orunningplus.function.main.startSport

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper

internal class WriteGpsGoalLogAction(val userInfo: UserInfoModel?, val goal: String) : (RealmWriteScope) -> LogModel {
    override fun invoke(realm: RealmWriteScope): LogModel {
        return realm.copyToRealm(
            LogModel().apply {
                // The result of recordTimestamp is divided by 1000 with integer truncation. When
                // userInfo is null, a null name is passed.
                date =
                    IxbeBexViewHelper.recordTimestamp(this, userInfo?.name) / 1000
                eventType = "gpsGoal"
                newValue = goal.toString()
                oldValue = PrefsStore.getFloat(
                    "VOICE_DISTANCE",
                    6f
                ).toString()
            })
    }
}
