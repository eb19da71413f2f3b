/*
 * Realm write block that builds a BPModel from one systolic and diastolic reading, marks it as
 * history and copies it into the realm, returning the managed copy.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.BPModel
import java.util.Date

class BloodPressureSaver2(
    private val sbp: Int,
    private val macAddress: String,
    private val dbp: Int,
    private val date: Date,
    private val week: Int
) : (RealmWriteScope) -> BPModel {
    override fun invoke(d: RealmWriteScope): BPModel {
        val model = BPModel()
        model.mac = macAddress
        // Date.time is epoch milliseconds; dividing by 1000 stores seconds, so 5000 ms becomes 5.
        model.time = date.time / 1000
        model.sbp = sbp
        model.dbp = dbp
        model.week = week
        model.isHistory = true
        return d.copyToRealm(model) as BPModel
    }
}
