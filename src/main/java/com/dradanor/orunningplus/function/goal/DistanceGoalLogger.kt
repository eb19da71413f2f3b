/*
 * Writes a distanceGoal LogModel within a Realm write transaction: the new value comes from the
 * activity's live user, the old one from the snapshot given at construction, and the managed copy
 * is returned.
 */
package com.dradanor.orunningplus.function.goal

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.MutableRealm

class DistanceGoalLogger(private val userInfo: UserInfoModel?, private val activity: GoalActivity): (MutableRealm) -> LogModel {
    override fun invoke(realm: MutableRealm): LogModel {
        val logModel = LogModel()
        val timestamp = IxbeBexViewHelper.recordTimestamp(logModel, userInfo?.name)
        logModel.date = timestamp / 1000
        logModel.eventType = "distanceGoal"
        logModel.newValue = activity.userInfo.distanceGoal.toString()
        // With no snapshot, this stores the literal text "null" as the old value.
        logModel.oldValue = userInfo?.distanceGoal.toString()
        return realm.copyToRealm(logModel)
    }
}
