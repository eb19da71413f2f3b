package com.dradanor.orunningplus.manager

import com.dradanor.db.model.BPModel
import io.realm.kotlin.MutableRealm as RealmWriteScope
import java.util.Date

class SaveBloodPressureRecord(
    private val hightBp: Int,
    private val macAddress: String,
    private val lowBp: Int,
    private val date: Date,
    private val week: Int
) : (RealmWriteScope) -> BPModel {
    /**
     * Returns the model that copyToRealm gives back, so callers can read the stored blood pressure record.
     */
    override fun invoke(realmDb: RealmWriteScope): BPModel {
        // No duplicate check is made here, so calling this twice stores two rows.
        return realmDb.copyToRealm(BPModel().apply {
            mac = macAddress
            time = date.time / 1000
            sbp = hightBp
            dbp = lowBp
            week = this@SaveBloodPressureRecord.week
            isHistory = false
        })
    }
}
