/*
 * Builds one BPModel blood-pressure row from the constructor values and copies it into Realm. It
 * runs as a function that is handed a MutableRealm write scope, and it returns the object that
 * copyToRealm gives back.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.BPModel
import java.util.Date

internal class BloodPressureSaver(
    private val hightBp: Int,
    private val macAddress: String,
    private val lowBp: Int,
    private val date: Date,
    private val week: Int
) : (RealmWriteScope) -> BPModel {
    override fun invoke(scope: RealmWriteScope): BPModel {
        val bpRecord = BPModel().apply {
            mac = macAddress
            // Date.time is in milliseconds, so integer division stores whole seconds; for example,
            // 1500 ms becomes 1.
            time = date.time / 1000
            sbp = hightBp
            dbp = lowBp
            this.week = this@BloodPressureSaver.week
            isHistory = false
        }
        return scope.copyToRealm(bpRecord) as BPModel
    }
}
