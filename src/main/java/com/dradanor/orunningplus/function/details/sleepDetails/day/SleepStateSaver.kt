package com.dradanor.orunningplus.function.details.sleepDetails.day

import com.dradanor.db.model.SleepStateModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

/**
 * Keeps one pre-sleep record per device and day: the record stored for the same midnight and MAC
 * as [state] is replaced by it, and the fragment keeps the stored copy.
 */
class SleepStateSaver(
    private val fragment: SleepDetailDayFragment,
    private val state: SleepStateModel
) : (MutableRealm) -> Unit {

    override fun invoke(realm: MutableRealm) {
        val old = realm.query(
            SleepStateModel::class,
            "time == $0 AND mac == $1",
            state.time, state.mac
        ).find()
        old.forEach { realm.delete(it) }
        fragment.sleepState = realm.copyToRealm(state, UpdatePolicy.ALL)
    }
}
