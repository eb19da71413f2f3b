/*
 * Realm write block that logs a stride change as a LogModel built directly rather than through
 * createLogModel. optionCode picks "walkStride" or "runStride". newValue is the new stride and
 * oldValue the matching stride read from userInfo, both followed by activity.lengthUnit, and the
 * entry is copied into the realm. Any other code writes nothing and returns Unit.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class StrideLogWriter(
    private val optionCode: String?,
    private val userInfo: UserInfoModel?,
    private val finalValue: Ref.FloatRef,
    private val activity: LimitUserInfoActivity
) : Function1<MutableRealm, Any> {
    constructor(optionCode: String?, userInfo: UserInfoModel?, value: Float, activity: LimitUserInfoActivity) :
        this(optionCode, userInfo, Ref.FloatRef().apply { element = value }, activity)

    override fun invoke(realm: MutableRealm): Any {
        return if (optionCode == "select_option_walk_stride") {
            val logModel = LogModel()
            logModel.date = IxbeBexViewHelper.recordTimestamp(logModel, userInfo?.name) / 1000
            logModel.eventType = "walkStride"
            logModel.newValue = "${finalValue.element}${activity.lengthUnit}"
            // oldValue is read from userInfo at call time, so with 0.7 stored and 0.8 chosen the
            // entry holds "0.7" and "0.8", each followed by the unit; a null userInfo gives "null"
            // before the unit.
            logModel.oldValue = "${userInfo?.walkingStride}${activity.lengthUnit}"
            realm.copyToRealm(logModel)
        } else if (optionCode == "select_option_run_stride") {
            val logModel = LogModel()
            logModel.date = IxbeBexViewHelper.recordTimestamp(logModel, userInfo?.name) / 1000
            logModel.eventType = "runStride"
            logModel.newValue = "${finalValue.element}${activity.lengthUnit}"
            logModel.oldValue = "${userInfo?.runningStride}${activity.lengthUnit}"
            realm.copyToRealm(logModel)
        } else {
            Unit
        }
    }
}
