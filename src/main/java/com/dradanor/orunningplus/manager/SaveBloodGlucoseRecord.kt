/*
 * Stores one blood-glucose reading inside a realm write: it queries for a record with the same
 * mac, value and second timestamp, logs and stops when one exists, and otherwise copies a new
 * non-history record and passes an event tag with the default EventBus to a_2.s.
 */
package com.dradanor.orunningplus.manager

import androidx.viewpager.widget.a_2
import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.MutableRealm as RealmWriteScope
import org.greenrobot.eventbus.EventBus
import java.util.Date

class SaveBloodGlucoseRecord(
    private val macAddress: String,
    private val bloodGlucose: Float,
   private val date: Date,
   private val week: Int
) : (RealmWriteScope) -> Unit {
    override fun invoke(realmDb: RealmWriteScope) {
        // The duplicate check does not include the week
        val queryValue =
            b0_2.o(
                realmDb as m3_2,
                BloodGlucoseModel::class,
                "mac == $0 AND bloodGlucose == $1 AND time == $2",
                *arrayOf<Any>(macAddress, bloodGlucose, date.time / 1000)
            ) as Collection<*>
        if (queryValue.isNotEmpty()) {
            MainEventHandler.logDebugObject("血糖重复数据")
            return
        }
        // Time is kept in whole seconds, e.g. a Date of 1,700,000,000,999 ms becomes
        // 1,700,000,000, the same value the query compared against.
        realmDb.copyToRealm(BloodGlucoseModel().apply {
            mac = macAddress
            time = date.time / 1000
            isHistory = false
            bloodGlucose = this@SaveBloodGlucoseRecord.bloodGlucose
            week = this@SaveBloodGlucoseRecord.week
        })
        // Runs only after a new record was copied, since the duplicate path returned earlier.
        a_2.s("update_type_bloodglucose", EventBus.getDefault())
    }
}
