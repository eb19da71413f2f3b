package com.dradanor.orunningplus.manager

import com.dradanor.db.model.StepModel
import io.realm.kotlin.MutableRealm
import java.util.Calendar
import java.util.Date

/** Clears the device's step rows of the hour that contains date, before that hour is saved again. */
class StepRecordTransaction(private val address: String, private val date: Date) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val hourStart = Calendar.getInstance().apply {
            time = date
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis / 1000
        realm.delete(realm.query(StepModel::class, "mac == $0 AND time >= $1 AND time < $2", address, hourStart, hourStart + 3600))
    }
}
