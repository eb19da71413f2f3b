/*
 * Saves the current, non-history body temperature for one device and day. The same-day non-history
 * rows are queried first, and a non-positive temperature is ignored. A value equal to the first
 * row's value is only logged as a duplicate. Otherwise a new row is inserted, or the first
 * existing row is updated, and "UPDATE_TYPE_TEMP" is passed to a_2.s along with the default
 * EventBus.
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

class SaveTempAction(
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
            // Only the first matching row is compared; other rows for the same day are not looked
            // at.
            if ((tempDB.isNotEmpty()) && (tempDB.first().tempValue == temp)) {
                TEXT_SEPARATOR.logDebugObject("當前體溫重複數據")
            }
            else {
                if (tempDB.isEmpty()) {
                    realm.copyToRealm(TempModel().apply {
                        this.mac = macAddress
                        // Time is stored in whole seconds; for example, 90_500 ms becomes 90.
                        this.time = date.time / 1000
                        this.tempValue = temp
                        this.week = this@SaveTempAction.week
                        this.isHistory = false
                    })
                } else {
                    // When several rows match, only the first one is updated.
                    tempDB.first().tempValue = temp
                }
                TEXT_SEPARATOR.logDebugObject("saveCurrTemp  temp  $temp")
                a_2.s("UPDATE_TYPE_TEMP", EventBus.getDefault())
            }
        }
    }


}
