/*
 * Creates or updates a device's current-day step record in a Realm write. It searches for a
 * non-history StepModel for the MAC whose time falls within date's day. If there is none, it
 * inserts one; otherwise it overwrites the first match.
 */
package com.dradanor.orunningplus.manager

import app.handler.DateUtils
import io.realm.kotlin.MutableRealm as RealmWriteScope
import io.realm.kotlin.ext.query
import com.dradanor.db.model.StepModel
import java.util.Date

internal class StepRecordUpsert(val distance: Float, val calorie: Float, val step: Int, private val macAddress: String, val date: Date) : (RealmWriteScope) -> Any {

    override fun invoke(realmScope: RealmWriteScope): Any {
        // Records are stored with time in seconds, so a match depends on dayStart and dayEnd using
        // the same unit.
        val recordList = realmScope.query<StepModel>("mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3", macAddress, false, DateUtils.dayStart(date), DateUtils.dayEnd(date)).find()
        return if (recordList.isEmpty()) {
            StepModel().apply {
                mac = macAddress
                steps = step
                this.distance = this@StepRecordUpsert.distance
                // For example, a date of 1,700,000,000,123 ms is stored as 1,700,000,000.
                time = date.time / 1000
                calorie = this@StepRecordUpsert.calorie

                isHistory = false
            }.let {
                realmScope.copyToRealm(it)
            }
        } else {
            // Only steps, distance and calorie change; time and isHistory keep their stored
            // values. This branch returns Unit and the insert returns the managed object, hence
            // the Any type.
            recordList.first().run {
                steps = step
                distance = this@StepRecordUpsert.distance
                calorie = this@StepRecordUpsert.calorie
            }
        }
    }
}
