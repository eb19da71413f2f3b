/*
 * Writes the day's current (non-history) temperature for one device mac inside a Realm write.
 * Values of zero or below are skipped. A reading equal to the first same-day row's value is logged
 * and left alone. Any other reading creates a new row or overwrites the first existing one, and
 * "UPDATE_TYPE_TEMP" is then handed to a_2.s with the default EventBus.
 */
package com.dradanor.orunningplus.manager

import androidx.viewpager.widget.a_2
import org.greenrobot.eventbus.EventBus
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import com.dradanor.orunningplus.utils.TEXT_SEPARATOR
import io.realm.kotlin.MutableRealm as RealmWriteScope
import app.handler.DateUtils
import java.util.Date

class SaveTempRecordAction(
    private val temp: Float,
    private val week: Int,
    private val macAddress: String,
    private val date: Date
) : Function1<RealmWriteScope, Unit> {

    override fun invoke(realm: RealmWriteScope) {
        val tempDB = realm.query(
            TempModel::class,
            "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3",
            macAddress,
            false,
            DateUtils.startOfDay(date),
            DateUtils.endOfDay(date)
        ).find()
        if (temp > 0.0f) {
            // Duplicate detection looks only at the first row the query returns.
            if ((tempDB.isNotEmpty()) && (tempDB.first().tempValue == temp)) {
                TEXT_SEPARATOR.logDebugObject("當前體溫重複數據")
            }
            else {
                if (tempDB.isEmpty()) {
                    realm.copyToRealm(TempModel().apply {
                        this.mac = macAddress
                        // Milliseconds are truncated to seconds; for example, 90_500 ms is stored
                        // as 90.
                        this.time = date.time / 1000
                        this.tempValue = temp
                        this.week = this@SaveTempRecordAction.week
                        this.isHistory = false
                    })
                } else {
                    // The first row is changed in place and any other same-day rows stay as they
                    // are.
                    tempDB.first().tempValue = temp
                }
                TEXT_SEPARATOR.logDebugObject("saveCurrTemp  temp  $temp")
                a_2.s("UPDATE_TYPE_TEMP", EventBus.getDefault())
            }
        }
    }


}
