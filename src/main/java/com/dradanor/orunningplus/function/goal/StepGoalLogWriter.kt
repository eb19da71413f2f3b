/*
 * A write-transaction block that records a step goal change as a "stepGoal" LogModel. The old
 * value comes from the userInfo passed in, and the new value from the activity's current userInfo.
 * The entry is then copied into the realm.
 */
package com.dradanor.orunningplus.function.goal

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper

class StepGoalLogWriter(
    private val userInfo: UserInfoModel?,
    private val activity: GoalActivity,
) : Function1<RealmWriteScope, LogModel> {
    override fun invoke(receiver: RealmWriteScope): LogModel {
        val logModel = LogModel()
        val timestamp =
            IxbeBexViewHelper.recordTimestamp(logModel, this@StepGoalLogWriter.userInfo?.name);
        // The date field stores the value returned by recordTimestamp, divided by 1000.
        logModel.date =
            timestamp / 1000
        logModel.eventType = "stepGoal"
        logModel.newValue = this@StepGoalLogWriter.activity.userInfo.stepGoal.toString()
        // If userInfo is null, the safe call yields null and toString stores the text "null" as
        // the old value.
        logModel.oldValue = this@StepGoalLogWriter.userInfo?.stepGoal.toString()
        return receiver.copyToRealm(logModel) as LogModel
    }
}
