/*
 * Realm write body that adds one history RestingHrModel row for a device. It skips the insert when
 * a history row with the same mac, restingHr value and time in seconds already exists, so
 * replaying the same reading adds no duplicate. Rows with isHistory false are ignored by the
 * check.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RestingHrModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import java.util.Date

class RestingHrInsertIfAbsent(
    private val restingHr: Int,
    private val week: Int,
    private val macAddress: String,
    private val date: Date
) : Function1<MutableRealm, Unit> {
    override fun invoke(realm: MutableRealm) {
        // Time is compared in whole seconds, the same unit written below, so Dates within the same
        // second match: 1,000 ms and 1,999 ms both become 1.
        realm.query<RestingHrModel>(
            "mac == $0 AND restingHr == $1 AND time == $2 AND isHistory == true",
            macAddress,
            restingHr,
            date.time / 1000
        ).find().toList().let { sleep ->
            if (sleep.isEmpty()) {
                realm.copyToRealm(
                    RestingHrModel()
                        .apply {
                            this.mac = macAddress
                            this.time = date.time / 1000
                            this.isHistory = true
                            this.restingHr = this@RestingHrInsertIfAbsent.restingHr
                            this.week = this@RestingHrInsertIfAbsent.week
                        })
            }
        }
    }

}
