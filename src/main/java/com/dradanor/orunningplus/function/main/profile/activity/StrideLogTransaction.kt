/*
 * Logs a running stride change in a Realm write, storing the new and old values as text with the
 * activity's length unit appended.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class StrideLogTransaction(
    private val userInfo: UserInfoModel?,
    private val strideValue: Ref.FloatRef,
    private val activity: UserInfoActivity
) : Function1<MutableRealm, Any?> {
    override fun invoke(realm: MutableRealm): Any? {
        val newLog = IxbeBexViewHelper.createLogModel(realm, "\$this\$writeBlocking").apply {
            val timestamp = IxbeBexViewHelper.recordTimestamp(this, userInfo?.name)
            this.date = (timestamp / 1000)
            this.eventType = "runStride"
            // A stride of 75f renders as "75.0" followed by the unit, and a null userInfo makes
            // the old value start with "null".
            this.newValue = "${strideValue.element}${activity.getLengthUnit()}"
            this.oldValue = "${userInfo?.runningStride}${activity.getLengthUnit()}"
        }
        return realm.copyToRealm(newLog) as LogModel
    }
}
