/*
 * Creates a birthday change LogModel within a write scope from an optional stored record and a new
 * Date, and returns the copyToRealm result.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import java.util.Date
import realmwrite.WriteScope

class UserInfoBirthdayLog(private val `$userInfo3`: UserInfoModel?, private val `$date`: Date) : Function1<WriteScope, LogModel> {
    override fun invoke(`$this$writeBlocking`: WriteScope): LogModel {
        val logModel : LogModel  =
            IxbeBexViewHelper.createLogModel(`$this$writeBlocking`, "\$this\$writeBlocking")
        // recordTimestamp is called with the record's name, or with null when there is no record.
        // Its result is divided by 1000.
        logModel.date =
            IxbeBexViewHelper.recordTimestamp(logModel,
            `$userInfo3`?.name) / 1000
        logModel.eventType = "birthday"
        logModel.newValue = `$date`.toString()
        // The stored birthday number becomes text here. A missing record gives the string "null".
        logModel.oldValue = `$userInfo3`?.birthday.toString()
        return `$this$writeBlocking`.copyToRealm(logModel)
    }
}
