/*
 * Records a username change as a LogModel within a write scope and returns the result of
 * copyToRealm.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import realmwrite.WriteScope

class UserInfoUsernameLog(private val `$userInfo2`: UserInfoModel?, private val `$username`: String) : Function1<WriteScope, LogModel> {
    override fun invoke(`$this$writeBlocking`: WriteScope): LogModel {
        val logModel : LogModel  =
            IxbeBexViewHelper.createLogModel(`$this$writeBlocking`, "\$this\$writeBlocking")
        logModel.date =
            IxbeBexViewHelper.recordTimestamp(logModel, `$username`) / 1000
        logModel.eventType = "username"
        logModel.newValue = `$username`
        // This remains a true null, not the text "null", when there is no previous record.
        logModel.oldValue = `$userInfo2`?.name
        return `$this$writeBlocking`.copyToRealm(logModel)
    }
}
