/*
 * Inside a Realm write transaction, logs a sleep goal change by pairing the activity's current
 * sleepGoal with the snapshot's value, then persists the entry and returns its managed copy.
 */
package com.dradanor.orunningplus.function.goal

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.MutableRealm

class SleepGoalLogger(private val userInfo: UserInfoModel?, private val activity: GoalActivity): (MutableRealm) -> LogModel {
    override fun invoke(realm: MutableRealm): LogModel {
        val logModel = LogModel()
        val timestamp = IxbeBexViewHelper.recordTimestamp(logModel, userInfo?.name)
        logModel.date = timestamp / 1000
        logModel.eventType = "sleepGoal"
        logModel.newValue = activity.userInfo.sleepGoal.toString()
        // A null snapshot yields the string "null" here rather than an exception.
        logModel.oldValue = userInfo?.sleepGoal.toString()
        return realm.copyToRealm(logModel)
    }
}
