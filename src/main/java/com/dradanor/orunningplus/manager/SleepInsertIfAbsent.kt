/*
 * Realm write body that adds one SleepModel row, with subsection set to false, holding the light,
 * deep and sober totals for a device and start time. It inserts only if no such row exists yet.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SleepModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import java.util.Calendar

class SleepInsertIfAbsent(
    private val macAddress: String,
    private val calendar: Calendar,
    private val totalLight: Int,
    private val totalDeep: Int,
    private val totalSober: Int
) : Function1<MutableRealm, Unit> {
    override fun invoke(realm: MutableRealm) {
        // The match uses only mac, the time in seconds and subsection false. An existing row
        // therefore keeps its old totals even when these differ, and rows with subsection true
        // never block the insert.
        realm.query<SleepModel>(
            "mac == $0 AND time == $1 AND subsection == false",
            macAddress,
            calendar.time.time / 1000
        ).find().toList().let { sleep ->
            if (sleep.isEmpty()) {
                realm.copyToRealm(
                    SleepModel()
                        .apply {
                            this.mac = macAddress
                            this.time = calendar.time.time / 1000
                            this.light = totalLight
                            this.deep = totalDeep
                            this.sober = totalSober
                            this.subsection = false
                        })
            }
        }
    }

}
