/*
 * Runs as a Realm write block that stores one history fatigue record for a device. It first checks
 * for a record with the same mac, fatigue value and time, so running it again with the same inputs
 * adds nothing.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.FatigueModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import java.util.Date

class FatigueSaveTransaction(
    private val fatigue: Int,
    private val week: Int,
    private val macAddress: String,
    private val date: Date
) : (MutableRealm) -> Unit {
    override fun invoke(writeScope: MutableRealm) {
        // Time is kept in whole seconds, so two dates in the same second match. For example, 1500
        // ms and 1999 ms both become 1.
        val value1 = date.time / 1000

        val results = writeScope.query<FatigueModel>(
            "mac == $0 AND fatigue == $1 AND time == $2 AND isHistory == true",
            macAddress,
            fatigue,
            value1
        )
            .find()
        val value = results.toList()
        // Only save the record if no identical history entry exists yet
        if (value.isEmpty()) {
            val fatigueModel = FatigueModel()
            fatigueModel.mac = macAddress
            fatigueModel!!.time = date.time / 1000
            fatigueModel.isHistory = true
            fatigueModel!!.fatigue = fatigue
            fatigueModel!!.week = week
            writeScope.copyToRealm(fatigueModel)
        }
    }
}
