/*
 * Built to run in a Realm write scope: it matches RemindTextModel objects on all five of bleMac,
 * type, startHour, startMinute and repeat, and hands the first match to r.
 */
package com.dradanor.orunningplus.function.main.textRemind

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.RemindTextModel
import io.realm.kotlin.internal.m3_2

class DeleteRemindItemBlock(private val item: RemindTextModel) : (RealmWriteScope) -> Unit {

    override fun invoke(scope: RealmWriteScope) {
        val realm = scope as m3_2
        val results = realm.x(
            RemindTextModel::class,
            "bleMac == $0 AND type == $1 AND startHour == $2 AND startMinute == $3 AND repeat == $4",
            item.bleMac, item.type, item.startHour, item.startMinute, item.repeat
        ).a()
        // When nothing matches, nothing is passed on.
        if (!results.isEmpty()) {
            realm.r(results.first())
        }
    }

}
