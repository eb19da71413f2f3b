/*
 * Records the current pressure reading with the present time, unless it equals the first stored
 * PressureModel returned by the query. After inserting, it calls a_2.s with "UPDATE_TYPE_PRESSURE"
 * and the default EventBus.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.PressureModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import androidx.viewpager.widget.a_2
import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.query.Sort as SortOrder
import java.util.Date
import org.greenrobot.eventbus.EventBus

internal class PressureRecordWriter(
    private val pressure: Int,
    private val macAddress: String
) : (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        // With no rows the result is null, and the reading is always written. The check looks only
        // at value, not at mac.
        val latestRecord = (scope as m3_2).x(PressureModel::class, "TRUEPREDICATE", *emptyArray())
            .f(SortOrder.DESCENDING)
            .a()
            .firstOrNull() as PressureModel?

        // Skip when the latest stored value equals the new one
        if (latestRecord != null && latestRecord.value == pressure) {
            MainEventHandler.logDebugObject("當前压力無效數據")
            // Returning here also skips the a_2.s call, so that call follows only an insert.
            return
        }

        val newRecord = PressureModel().apply {
            mac = macAddress
            // The timestamp is taken when invoke runs, not at construction, in whole seconds.
            time = Date().time / 1000
            value = pressure
        }

        scope.copyToRealm(newRecord)
        a_2.s("UPDATE_TYPE_PRESSURE", EventBus.getDefault())
    }
}
