/*
 * Stores one historical temperature reading for a device inside a Realm write scope and reports
 * through a Ref.BooleanRef whether a row was written. It queries rows with the same address,
 * history flag and time in seconds, and ignores readings of 35 or below. A duplicate is only
 * logged; otherwise a new TempModel is copied in, the value is logged and result is set to true.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import io.realm.kotlin.internal.m3_2
import java.util.Date
import kotlin.jvm.internal.Ref

internal class TempSaveBlock(
    private val macAddress: String,
    private val date: Date,
    private val temp: Float,
    private val result: Ref.BooleanRef,
    private val week: Int
) :
    (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        val realm = scope as m3_2
        val args = arrayOf<Any>(macAddress, true, date.time / 1000)
        val existing =
            realm.query(
                TempModel::class,
                "mac == $0 AND isHistory == $1 AND time == $2",
                *args
            ).find()

        // Only values above 35 are kept, so 35.0 is dropped and 35.1 is stored; when nothing is
        // written, result keeps whatever value the caller gave it.
        if (temp > 35f) {
            if (existing.isNotEmpty()) {
                val s = LogConfig.tag
                MainEventHandler.log("體溫重複數據")
            } else {
                val model = TempModel().apply {
                    mac = macAddress
                    time = date.time / 1000
                    tempValue = temp
                    week = this@TempSaveBlock.week
                    isHistory = true
                }
                scope.copyToRealm(model)
                val s = LogConfig.tag
                FunDoHelpers.logFloat("saveCurrTemp  temp  ", temp)
                result.element = true
            }

        }
    }
}
