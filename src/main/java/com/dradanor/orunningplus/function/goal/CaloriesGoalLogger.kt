/*
 * Records a calories goal change as a LogModel inside a Realm write transaction, pairing the
 * activity's current user with the earlier snapshot passed in, and returns the managed copy.
 */
package com.dradanor.orunningplus.function.goal

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.MutableRealm

class CaloriesGoalLogger(private val userInfo: UserInfoModel?, private val activity: GoalActivity): (MutableRealm) -> LogModel {
    override fun invoke(realm: MutableRealm): LogModel {
        val logModel = LogModel()
        val timestamp = IxbeBexViewHelper.recordTimestamp(logModel, userInfo?.name)
        logModel.date = timestamp / 1000
        logModel.eventType = "caloriesGoal"
        logModel.newValue = activity.userInfo.caloriesGoal.toString()
        // A null snapshot makes this the text "null", because toString on a nullable value does
        // not throw.
        logModel.oldValue = userInfo?.caloriesGoal.toString()
        return realm.copyToRealm(logModel)
    }
}
