/*
 * Inside a Realm write transaction, deletes every history step row for one device MAC whose time
 * lies after DateUtils.dayStart and at or before DateUtils.nextDayStart of the given date. When no
 * row matches, the delete receives an empty result.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.StepModel
import io.realm.kotlin.MutableRealm as RealmWriteScope
import app.handler.DateUtils
import java.util.Date

class StepHistoryCleaner(
    private val macAddress: String,
    private val currDate: Date
) : Function1<RealmWriteScope, Unit> {
    override fun invoke(it: RealmWriteScope) {
        val realm = it as io.realm.kotlin.internal.m3_2
        val step =realm.x(StepModel::class, "time > $0 AND time <= $1 AND mac == $2 AND isHistory == $3",
            DateUtils.dayStart(currDate),
            DateUtils.nextDayStart(currDate),
            macAddress,true)
        realm.delete(step)
    }
}
