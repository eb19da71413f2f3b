/*
 * Realm write block that deletes whatever realm.x returns for the bleMac and type 0 predicate,
 * then builds a type 0 reminder for bleAddress from the given times and interval. The model is
 * returned to the caller and is not copied into the realm here.
 */
package com.dradanor.orunningplus.manager

import androidx.viewpager.widget.a_2
import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm as RealmWriteScope
import io.realm.kotlin.internal.m3_2

class RemindModelCreator(
    private val bleAddress: String,
    private val isOpen: Boolean,
    private val startHour: Int,
    private val startMinute: Int,
    private val endHour: Int,
    private val endMinute: Int,
    private val interval: Int
) : Function1<RealmWriteScope, RemindModel> {


    override operator fun invoke(r: RealmWriteScope): RemindModel {
        val realm = r as m3_2
        val existing = realm.x(
            RemindModel::class, "bleMac == $0 AND type == $1",
            a_2.f(), 0
        ).a()
        realm.delete(existing)

        val model = RemindModel()
        model.bleMac = bleAddress
        model.remind = true
        model.type = 0

        model.open = isOpen
        model.startHour = startHour
        model.startMinute = startMinute
        model.endHour = endHour
        model.endMinute = endMinute
        // repeat is a fixed string of seven 1s and threshold is fixed at 100; only the open flag,
        // the times and the interval vary between calls.
        model.repeat = "1111111"
        model.interval = interval
        model.threshold = 100
        return model
    }
}
