/*
 * Records a "headerImage" LogModel in a Realm write: createLogModel supplies the entry,
 * recordTimestamp divided by 1000 dates it, the user's iconPath becomes newValue, and the managed
 * copy from copyToRealm is returned.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.MutableRealm

/**
 * headerImageUri holds a whole UserInfoModel; only its name and iconPath are read.
 */
class HeaderImageLogWriterAlt(val headerImageUri: UserInfoModel?) : Function1<MutableRealm, LogModel> {
    override fun invoke(`$this$writeBlocking`: MutableRealm): LogModel {
        val logModel = IxbeBexViewHelper.createLogModel(`$this$writeBlocking`, "\$this\$writeBlocking")
        logModel.date = IxbeBexViewHelper.recordTimestamp(logModel, headerImageUri?.name) / 1000
        logModel.eventType = "headerImage"
        logModel.newValue = headerImageUri?.iconPath
        return `$this$writeBlocking`.copyToRealm(logModel) as LogModel
    }
}
