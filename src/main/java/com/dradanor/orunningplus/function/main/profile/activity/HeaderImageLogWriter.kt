/*
 * Builds a "headerImage" log entry inside a Realm write. The LogModel comes from
 * IxbeBexViewHelper.createLogModel, is dated, and gets the user's iconPath as its new value. It is
 * then copied into the realm, and the managed copy is returned.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.MutableRealm

class HeaderImageLogWriter(private val userInfo: UserInfoModel?) : Function1<MutableRealm, LogModel> {
    override fun invoke(`$this$writeBlocking`: MutableRealm): LogModel {
        val logModel = IxbeBexViewHelper.createLogModel(`$this$writeBlocking`, "\$this\$writeBlocking")
        logModel.date = IxbeBexViewHelper.recordTimestamp(logModel, userInfo?.name) / 1000
        logModel.eventType = "headerImage"
        // A null userInfo leaves newValue null.
        logModel.newValue = userInfo?.iconPath
        return `$this$writeBlocking`.copyToRealm(logModel) as LogModel
    }
}
