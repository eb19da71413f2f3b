/*
 * Logs a height change within a write scope and returns what copyToRealm produces. Each value is
 * given the length unit that this UserInfoActivity reports.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import kotlin.jvm.internal.Ref
import realmwrite.WriteScope

/**
 * heightValue is a shared box, so the logged height is its element at the time invoke runs.
 */
class UserInfoHeightLog(private val `$userInfo3`: UserInfoModel?, private val heightValue: Ref.FloatRef, private val `this$0`: UserInfoActivity) : Function1<WriteScope, LogModel> {
    override fun invoke(`$this$writeBlocking`: WriteScope): LogModel {
        val logModel : LogModel  =
            IxbeBexViewHelper.createLogModel(`$this$writeBlocking`, "\$this\$writeBlocking")
        logModel.date =
            IxbeBexViewHelper.recordTimestamp(logModel,
            `$userInfo3`?.name) / 1000
        logModel.eventType = "height"
        // The Float is joined to the unit with no space; for example, 180f with "cm" gives
        // "180.0cm".
        logModel.newValue = "${heightValue.element}${`this$0`.getLengthUnit()}"
        // A null record produces "null" followed by the unit.
        logModel.oldValue = "${`$userInfo3`?.height}${`this$0`.getLengthUnit()}"
        return `$this$writeBlocking`.copyToRealm(logModel)
    }
}
