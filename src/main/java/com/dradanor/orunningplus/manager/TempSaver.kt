/*
 * Write-transaction body that stores at most one body-temperature history reading per device per
 * day. Existing history rows are looked up within the DateUtils start and end of the reading's
 * day. A positive reading is inserted only when no row is found for that day, and an update event
 * is then posted to the default EventBus. A found row only produces a log message, and
 * non-positive readings are dropped.
 */
package com.dradanor.orunningplus.manager

import androidx.viewpager.widget.a_2
import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import app.handler.DateUtils
import io.realm.kotlin.MutableRealm
import java.util.Date
import org.greenrobot.eventbus.EventBus

internal class TempSaver(
    private val temp: Float,
    private val week: Int,
    private val macAddress: String,
    private val date: Date
) : Function1<MutableRealm, Unit> {
    override fun invoke(scope: MutableRealm) {
        val dataSync = b0_2.o(scope, TempModel::class, "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3", macAddress, true, DateUtils.startOfDay(date), DateUtils.endOfDay(date))
        // Zero and negative readings produce neither a write nor a log.
        if (temp > 0.0f) {
            if (dataSync.isNotEmpty()) {
                val lineSeparator = LogConfig.LINE_SEPARATOR
                MainEventHandler.logDebugObject("體溫重複數據")
            } else {
                scope.copyToRealm(run {
                    val data = TempModel()
                    data.mac = (macAddress)
                    // Milliseconds become whole seconds.
                    data.time = (date.time / 1000)
                    data.tempValue = (temp)
                    data.week = (week)
                    data.isHistory = (true)
                    data
                })
                val lineSeparator = LogConfig.LINE_SEPARATOR
                MainEventHandler.logDebugObject("saveCurrTemp  temp  $temp")
                // The update event is posted only after a successful insert, not for duplicates.
                a_2.s("UPDATE_TYPE_TEMP", EventBus.getDefault())
            }
        }
    }
}
