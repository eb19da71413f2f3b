/*
 * Logs a weight change in a Realm write for a LimitUserInfoActivity. The new weight comes from a
 * FloatRef and the old one from the record passed in, and both are followed by the activity's
 * weight unit.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class WeightLogTransaction(
    private val userInfo: UserInfoModel?,
    private val weightValue: Ref.FloatRef,
    private val activity: LimitUserInfoActivity
) : Function1<MutableRealm, Any?> {
    /** From the stored record and the picked weight. */
    constructor(limitUserInfoModel: UserInfoModel?, weight: Float, activity: LimitUserInfoActivity) :
        this(limitUserInfoModel, Ref.FloatRef().apply { element = weight }, activity)

    override fun invoke(realm: MutableRealm): Any? {
        // The helper builds the log object and its timestamp, and the timestamp is divided by
        // 1000. copyToRealm then persists the filled entry and returns its managed copy.
        val newLog = IxbeBexViewHelper.createLogModel(realm, "\$this\$writeBlocking").apply {
            val timestamp = IxbeBexViewHelper.recordTimestamp(this, userInfo?.name)
            this.date = (timestamp / 1000)
            this.eventType = "weight"
            this.newValue = "${weightValue.element}${activity.getWeightUnit()}"
            this.oldValue = "${userInfo?.weight}${activity.getWeightUnit()}"
        }
        return realm.copyToRealm(newLog) as LogModel
    }
}
