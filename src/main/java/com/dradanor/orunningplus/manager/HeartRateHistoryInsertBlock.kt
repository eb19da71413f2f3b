/*
 * Realm write block that adds a history heart-rate sample unless one with the same mac,
 * second-precision time and hrValue already exists; week is stored but is not part of that match.
 * result.element is set to true only when a row is inserted, and otherwise stays as the caller set
 * it.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.HeartRateModel
import java.util.Date
import kotlin.jvm.internal.Ref

class HeartRateHistoryInsertBlock(
    private val hr: Int,
    private val week: Int,
    private val macAddress: String,
    private val date: Date,
    private val result: Ref.BooleanRef,
) : (RealmWriteScope) -> Unit {
    override fun invoke(mutableRealm: RealmWriteScope) {
        // Time is compared in epoch seconds, so 90_000 ms and 90_999 ms count as the same sample.
        val has =
            mutableRealm.query(
                HeartRateModel::class,
                "mac == $0 AND time == $1 AND hrValue == $2 AND isHistory == true",
                macAddress,
                (date.time / 1000),
                hr,
            ).find().toList()

        if (has.isEmpty()) {
            mutableRealm.copyToRealm(
                HeartRateModel().apply {
                    mac = macAddress
                    isHistory = true
                    this.week = this@HeartRateHistoryInsertBlock.week
                    hrValue = hr
                    time = (date.time / 1000)
                },
            )
            result.element = true
        }
    }
}
