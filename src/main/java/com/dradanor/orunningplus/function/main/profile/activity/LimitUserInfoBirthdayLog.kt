/*
 * Creates a birthday change LogModel within a write scope and returns whatever copyToRealm gives
 * back for it. It takes the current user record, which may be null, and the newly picked Date.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import java.util.Date
import realmwrite.WriteScope

class LimitUserInfoBirthdayLog(
    private val `$userInfo3`: UserInfoModel?,
    private val `$date`: Date
) : Function1<WriteScope, LogModel> {
    override fun invoke(`$this$writeBlocking`: WriteScope): LogModel {
        val logModel :LogModel  = IxbeBexViewHelper.createLogModel(`$this$writeBlocking`, "\$this\$writeBlocking")
        // The value from recordTimestamp, looked up with the stored name, is divided by 1000
        // before it is saved as the log date.
        logModel.date =
            IxbeBexViewHelper.recordTimestamp(
                logModel,
                `$userInfo3`?.name
            ) / 1000
        logModel.eventType = "birthday"
        // newValue is the text of Date.toString(), and oldValue is the stored birthday number as
        // text. With no record, oldValue is the string "null", not a null.
        logModel.newValue = `$date`.toString()
        logModel.oldValue = `$userInfo3`?.birthday.toString()
        return `$this$writeBlocking`.copyToRealm(logModel)
    }
}
