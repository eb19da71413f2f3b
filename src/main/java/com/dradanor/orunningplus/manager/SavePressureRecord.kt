/*
 * Realm write-block callable that stores one pressure reading under the mac value a_2.f() returns,
 * skipping the write when a matching record exists, and otherwise copying it and passing
 * UPDATE_TYPE_PRESSURE with the default EventBus to a_2.s.
 */
package com.dradanor.orunningplus.manager

import androidx.viewpager.widget.a_2
import com.dradanor.db.model.PressureModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.MutableRealm as RealmWriteScope
import org.greenrobot.eventbus.EventBus
import java.util.Date

class SavePressureRecord(
   private val date: Date,
   private val value: Int
) : (RealmWriteScope) -> Unit {
    override fun invoke(realmDb: RealmWriteScope) {
        // Read once so the duplicate query and the stored record use the same mac value.
        val macAddress = a_2.f()
        // Skip the reading when an identical one is already stored
        val queryValue =
            IxbeBexViewHelper.queryFirst(realmDb as m3_2, PressureModel::class,"mac == $0 AND time == $1 AND value == $2",*arrayOf<Any>(macAddress,date.time / 1000,value))
        // A non-null queryFirst result counts as a duplicate; returning here also skips the event,
        // so listeners hear only of new records.
        queryValue?.let {
            return
        }
        realmDb.copyToRealm(PressureModel().apply {
            mac = macAddress
            time = date.time / 1000
            value = this@SavePressureRecord.value
        })
        a_2.s("UPDATE_TYPE_PRESSURE", EventBus.getDefault())
    }
}
