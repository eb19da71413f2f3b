/*
 * Realm write block that inserts a heart-rate row flagged isHistory unless a history row with the
 * same mac, hrValue and time in epoch seconds exists; unlike HeartRateHistoryInsertBlock it
 * reports nothing back, so callers cannot tell whether a write happened.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.HeartRateModel
import java.util.Date

class HeartRateInsertBlock(
    private val hr: Int,
    private val week: Int,
    private val macAddress: String,
    private val date: Date,
) : (RealmWriteScope) -> Unit {
    override fun invoke(mutableRealm: RealmWriteScope) {
        val has =
            mutableRealm.query(
                HeartRateModel::class,
                "mac == $0 AND hrValue == $1 AND time == $2 AND isHistory == $3",
                macAddress,
                hr,
                date.time / 1000,
                true,
            )
                .find()
                .toList()
        // A duplicate leaves the stored row untouched, including its week.
        if (has.isEmpty()) {
            mutableRealm.copyToRealm(
                HeartRateModel().apply {
                    mac = macAddress
                    hrValue = hr
                    time = date.time / 1000
                    isHistory = true
                    week = this@HeartRateInsertBlock.week
                },
            )
        }
    }
}
