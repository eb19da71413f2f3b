/*
 * Keeps one summary SleepModel per device for a date's range. Inside a write it deletes the
 * non-subsection rows for the mac whose time lies between DateUtils.rangeStart and rangeEnd of the
 * date. It then inserts a new summary with the given totals and breath rate, and returns the
 * copied object.
 */
package com.dradanor.orunningplus.manager

import app.handler.DateUtils
import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.SleepModel
import io.realm.kotlin.internal.m3_2
import java.util.Date

internal class SleepRecordSaver(
    private val date: Date,
    private val macAddress: String,
    private val week: Int,
    private val totalLight: Int,
    private val totalDeep: Int,
    private val totalSober: Int,
    private val breathRate: Int
) : (RealmWriteScope) -> SleepModel {
    override fun invoke(scope: RealmWriteScope): SleepModel {
        // The lower bound is exclusive and the upper inclusive, so a row stamped exactly at
        // rangeStart is not deleted.
        val existingRecords = (scope as m3_2).x(
            SleepModel::class,
            "time > $0 AND time <= $1 AND mac == $2 AND subsection == $3",
            *arrayOf(DateUtils.rangeStart(date), DateUtils.rangeEnd(date), macAddress, false)
        )

        scope.delete(existingRecords)

        val newRecord = SleepModel().apply {
            mac = macAddress
            time = date.time / 1000
            // subsection false puts this row inside the delete filter, so a later save for the
            // same range and mac replaces it.
            subsection = false
            week = this@SleepRecordSaver.week
            light = totalLight
            deep = totalDeep
            sober = totalSober
            subTime = 0
            breathRate = this@SleepRecordSaver.breathRate
        }

        return scope.copyToRealm(newRecord) as SleepModel
    }
}
