/*
 * Logs a weight change in a Realm write for a UserInfoActivity, with the new weight from a
 * FloatRef and the old one from the given record, each followed by the activity's weight unit.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class WeightLogTransactionAlt(
    private val userInfo: UserInfoModel?,
    private val weightValue: Ref.FloatRef,
    private val activity: UserInfoActivity
) : Function1<MutableRealm, Any?> {
    override fun invoke(realm: MutableRealm): Any? {
        val newLog = IxbeBexViewHelper.createLogModel(realm, "\$this\$writeBlocking").apply {
            val timestamp = IxbeBexViewHelper.recordTimestamp(this, userInfo?.name)
            this.date = (timestamp / 1000)
            this.eventType = "weight"
            this.newValue = "${weightValue.element}${activity.getWeightUnit()}"
            // With a null userInfo, the old value becomes "null" plus the unit.
            this.oldValue = "${userInfo?.weight}${activity.getWeightUnit()}"
        }
        return realm.copyToRealm(newLog) as LogModel
    }
}
