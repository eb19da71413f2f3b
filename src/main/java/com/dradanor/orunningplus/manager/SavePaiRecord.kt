/*
 * Realm write-block callable that stores one PAI history record unless a history record with the
 * same mac, PAI value and second timestamp is already present.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.PAIModel
import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.MutableRealm as RealmWriteScope
import java.util.Date

class SavePaiRecord(
    private val pai: Int,
    private val week: Int,
    private val macAddress: String,
    private val date: Date
) : (RealmWriteScope) -> Unit {
    override fun invoke(realmDb: RealmWriteScope) {
        // The query also requires isHistory == true, so a non-history record with equal fields
        // does not block the insert; time is compared in seconds, e.g. 90,500 ms becomes 90.
        val queryValue =
            (realmDb as m3_2).x(
                PAIModel::class,
                "mac == $0 AND pai == $1 AND time == $2 AND isHistory == true",
                *arrayOf<Any>(macAddress, pai, date.time / 1000)
            ).a().toList()
        // Only store the history record when it is not there yet
        if (queryValue.isEmpty()) {
            realmDb.copyToRealm(PAIModel().apply {
                mac = macAddress
                time = date.time / 1000
                isHistory = true
                this.pai = this@SavePaiRecord.pai
                this.week = this@SavePaiRecord.week
            })
        }
    }
}
