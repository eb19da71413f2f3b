/*
 * A Realm write block that stores one historical blood-glucose reading for a device unless an
 * identical history row already exists.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import io.realm.kotlin.MutableRealm
import java.util.Date
import org.greenrobot.eventbus.EventBus

internal class BloodGlucoseInsertBlock(
    private val macAddress: String,
    private val bloodGlucose: Float,
    private val date: Date,
    private val week: Int,
) : (MutableRealm) -> Any? {

    override operator fun invoke(realm: MutableRealm) {
        // A row counts as a duplicate only when mac, value and time all match, so the same second
        // with a different value is stored as a second row.
        val sameTimeData = realm.query(
            BloodGlucoseModel::class,
            "mac == \$0 AND bloodGlucose == \$1 AND time == \$2 AND isHistory == true",
            macAddress, bloodGlucose, date.time / 1000
        ).find()
        // A duplicate returns before both the insert and the "update_type_bloodglucose" call
        // below.
        if (sameTimeData.isNotEmpty()) {
            MainEventHandler.logDebugObject("血糖重复数据")
            return
        }
        realm.copyToRealm(BloodGlucoseModel().apply {
            mac = macAddress
            // Milliseconds are cut to whole seconds, e.g. 90_500 ms is stored as 90.
            time = date.time / 1000
            isHistory = true
            this.bloodGlucose = this@BloodGlucoseInsertBlock.bloodGlucose
            week = this@BloodGlucoseInsertBlock.week
        })
        androidx.viewpager.widget.a_2.s("update_type_bloodglucose", EventBus.getDefault())
    }
}
