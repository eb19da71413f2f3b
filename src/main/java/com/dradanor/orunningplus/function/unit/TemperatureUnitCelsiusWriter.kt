/*
 * Builds a temperatureUnit log entry in a Realm write transaction, with the old value
 * degreesCelsius and the new value fahrenheit, and stores it with copyToRealm. UnitSetActivity
 * runs it whenever CURR_UNIT_TEMP is not 0.
 */
package com.dradanor.orunningplus.function.unit

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.MutableRealm

class TemperatureUnitCelsiusWriter(private val userInfo3: UserInfoModel?): Function1<MutableRealm, LogModel> {
    override fun invoke(scope: MutableRealm): LogModel {
        val model = IxbeBexViewHelper.createLogModel(scope, "\$this\$writeBlocking")
        val userName = userInfo3?.name
        model.apply {
            // The result of recordTimestamp is divided by 1000 to give date; a null userInfo3
            // gives recordTimestamp a null name.
            date =
                IxbeBexViewHelper.recordTimestamp(
                    model,
                    userName
                ) / 1000
            eventType = "temperatureUnit"
            newValue = "fahrenheit"
            oldValue = "degreesCelsius"
        }
        // copyToRealm adds the entry to the open transaction, and the managed copy is returned to
        // writeBlocking's caller.
        return scope.copyToRealm(model) as LogModel
    }
}
