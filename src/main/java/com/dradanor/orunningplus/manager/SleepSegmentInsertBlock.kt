package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SleepModel
import io.realm.kotlin.MutableRealm
import java.util.Date

/**
 * Adds one sleep subsection (mode and minutes from date) unless the same mac, second, mode and
 * minutes are stored already.
 */
class SleepSegmentInsertBlock(
    private val macAddress: String,
    private val date: Date,
    private val sleepType: Int,
    private val minutes: Int,
    private val week: Int,
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val existing = realm.query(
            SleepModel::class,
            "mac == $0 AND time == $1 AND sleepMode == $2 AND subTime == $3 AND subsection == true",
            macAddress, date.time / 1000, sleepType, minutes,
        ).find()
        if (existing.isEmpty()) {
            realm.copyToRealm(SleepModel().apply {
                mac = macAddress
                time = date.time / 1000
                week = this@SleepSegmentInsertBlock.week
                subsection = true
                subTime = minutes
                sleepMode = this@SleepSegmentInsertBlock.sleepType
            })
        }
    }
}
