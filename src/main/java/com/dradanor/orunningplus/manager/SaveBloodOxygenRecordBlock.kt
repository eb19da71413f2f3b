package com.dradanor.orunningplus.manager

import com.dradanor.db.model.BOModel
import io.realm.kotlin.MutableRealm
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Adds a history blood-oxygen row unless one with the same mac, value and second exists; saved is
 * set when a row was added.
 */
class SaveBloodOxygenRecordBlock(
    private val bo: Int,
    private val week: Int,
    private val macAddress: String,
    private val date: Date,
    private val saved: Ref.BooleanRef,
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val existing = realm.query(
            BOModel::class,
            "mac == $0 AND bloodOxygen == $1 AND time == $2 AND isHistory == true",
            macAddress, bo, date.time / 1000,
        ).find()
        if (existing.isEmpty()) {
            realm.copyToRealm(BOModel().apply {
                mac = macAddress
                time = date.time / 1000
                isHistory = true
                bloodOxygen = bo
                week = this@SaveBloodOxygenRecordBlock.week
            })
            saved.element = true
        }
    }
}
