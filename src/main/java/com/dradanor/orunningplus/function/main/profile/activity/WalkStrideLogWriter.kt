/*
 * Realm write that logs a walking-stride change: createLogModel supplies the LogModel,
 * recordTimestamp divided by 1000 dates it, and the managed copy is returned. newValue and
 * oldValue are the chosen and previously stored strides, each followed by
 * activity.getLengthUnit().
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class WalkStrideLogWriter(private val userInfo: UserInfoModel?, private val finalValue: Ref.FloatRef, private val activity: UserInfoActivity) : Function1<MutableRealm, LogModel> {
    override fun invoke(`$this$writeBlocking`: MutableRealm): LogModel {
        val logModel = IxbeBexViewHelper.createLogModel(`$this$writeBlocking`, "\$this\$writeBlocking")
        logModel.date = IxbeBexViewHelper.recordTimestamp(logModel, userInfo?.name) / 1000
        logModel.eventType = "walkStride"
        logModel.newValue = "" + finalValue.element + activity.getLengthUnit()
        // A null userInfo records "null" ahead of the unit.
        logModel.oldValue = "${userInfo?.walkingStride}${activity.getLengthUnit()}"
        return `$this$writeBlocking`.copyToRealm(logModel) as LogModel
    }
}
