package com.dradanor.orunningplus.manager

import com.dradanor.db.model.TempModel
import io.realm.kotlin.MutableRealm
import java.util.Date

/**
 * Adds a history temperature row unless the device already has one at that second. The caller's
 * ref is not read.
 */
class TemperatureWriteBlock(
    private val macAddress: String,
    private val date: Date,
    private val temp: Float,
    @Suppress("unused") private val ref: Any?,
    private val weekOfYear: Int,
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val existing = realm.query(TempModel::class, "mac == $0 AND time == $1", macAddress, date.time / 1000).first().find()
        if (existing == null) realm.copyToRealm(TempModel().apply {
            mac = macAddress
            time = date.time / 1000
            tempValue = temp
            week = weekOfYear
            isHistory = true
        })
    }
}
