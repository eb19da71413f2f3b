/*
 * Inserts one PressureModel for a device and a seconds timestamp, but only when no row with that
 * mac and time exists. Repeated calls with the same inputs therefore leave a single row.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.PressureModel
import io.realm.kotlin.internal.m3_2
import java.util.Date

internal class PressureRecordInserter(
    private val macAddress: String,
    private val date: Date,
    private val value: Int
) : (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        // The query compares time in the same seconds unit that the new record stores, so a repeat
        // of the same Date matches.
        val existingRecords = (scope as m3_2).x(
            PressureModel::class,
            "mac == $0 AND time == $1",
            macAddress,
            date.time / 1000
        ).a()

        // An existing row is left as it is, even when its value differs from the new one.
        if (existingRecords.isEmpty()) {
            val newRecord = PressureModel().apply {
                mac = macAddress
                time = date.time / 1000
                value = this@PressureRecordInserter.value
            }
            scope.copyToRealm(newRecord)
        }
    }
}
