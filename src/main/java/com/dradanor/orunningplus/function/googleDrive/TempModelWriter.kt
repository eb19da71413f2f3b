/*
 * Write-block function that builds a TempModel from string and date inputs, stores it, and returns
 * the managed copy.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.db.model.TempModel
import io.realm.kotlin.MutableRealm
import java.util.Date

internal class TempModelWriter(
    private val macAddress: String,
    private val checkDate: Date,
    private val tempVal: String,
    private val week: Int,
    private val historyFlag: String
) : (MutableRealm) -> TempModel? {

    override fun invoke(r: MutableRealm): TempModel? {
        return r.copyToRealm(
            TempModel().apply {
                mac = macAddress
                // Stored in whole seconds; integer division drops the milliseconds.
                time = checkDate.time / 1000
                tempValue = tempVal.toFloat()
                week = this@TempModelWriter.week
                // Only text that parses to 1 marks history; toInt throws on non-numeric text, as
                // toFloat does above.
                isHistory = historyFlag.toInt() == 1
            }
        )
    }
}
