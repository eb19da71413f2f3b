/*
 * Builds a distanceUnit log entry inside a Realm write transaction, recording the old value km and
 * the new value ft, and stores it with copyToRealm. UnitSetActivity runs it through writeBlocking
 * whenever CURR_UNIT is not 0.
 */
package com.dradanor.orunningplus.function.unit

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.MutableRealm

class DistanceUnitMetricWriter(private val userInfo3: UserInfoModel?) :
    Function1<MutableRealm, LogModel> {
    override fun invoke(scope: MutableRealm): LogModel {
        val model = IxbeBexViewHelper.createLogModel(scope, "\$this\$writeBlocking")
        val userName = userInfo3?.name
        model.apply {
            // The timestamp from recordTimestamp is divided by 1000 before it is stored; without
            // user info the name passed is null.
            date =
                IxbeBexViewHelper.recordTimestamp(
                    model,
                    userName
                ) / 1000
            eventType = "distanceUnit"
            oldValue = "km"
            newValue = "ft"
        }
        // The model is persisted in this transaction, and its managed copy is returned to the
        // writeBlocking caller.
        return scope.copyToRealm(model) as LogModel
    }
}
