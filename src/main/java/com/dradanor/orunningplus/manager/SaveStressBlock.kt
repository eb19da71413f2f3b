package com.dradanor.orunningplus.manager

import com.dradanor.db.model.PressureModel
import io.realm.kotlin.MutableRealm
import java.util.Date

/** Adds a stress (pressure) history row unless the device already has one at that second. */
class SaveStressBlock(private val macAddress: String, private val date: Date, private val stress: Int) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val existing = realm.query(PressureModel::class, "mac == $0 AND time == $1", macAddress, date.time / 1000).find()
        if (existing.isEmpty()) {
            realm.copyToRealm(PressureModel().apply {
                mac = macAddress
                time = date.time / 1000
                value = stress
            })
        }
    }
}
