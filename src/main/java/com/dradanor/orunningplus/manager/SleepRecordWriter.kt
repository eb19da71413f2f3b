/*
 * Inserts a segmented sleep record for a device, start time and sleep mode only when the write
 * scope holds no matching one, so repeated runs add no duplicate. The mode is read from the shared
 * reference each time it is invoked, not when it is constructed.
 */
package com.dradanor.orunningplus.manager

import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.db.model.SleepModel
import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.MutableRealm as RealmWriteScope
import java.util.Date
import kotlin.jvm.internal.Ref

class SleepRecordWriter(
    private val macAddress: String,
    private val date: Date,
    private val endDate: Date,
    private val sleepMode: Ref.IntRef,
    private val week: Int
): (RealmWriteScope) -> Unit {
    private val subTime = 1

    override fun invoke(scope: RealmWriteScope) {
        val sleepModels = (scope as m3_2).x(
            SleepModel::class,
            "mac == $0 AND time == $1 AND time < $2 AND sleepMode == $3 AND subTime == $4 AND subsection == $5",
            macAddress,
            date.time / 1000,
            b0_2.g(endDate, 1000),
            sleepMode.element,
            subTime,
            true
        ).a()
        // Only store a new record when no matching one exists yet
        if (sleepModels.isEmpty()) {
            val model = SleepModel()
            model.mac = macAddress
            // Integer division truncates to whole seconds, so 1500 ms becomes 1. This matches the
            // query's time value, so a later run finds this record.
            model.time = date.time / 1000
            model.week = week
            model.subsection = true
            model.subTime = subTime
            model.sleepMode = sleepMode.element
            scope.copyToRealm(model)
        }
    }
}
