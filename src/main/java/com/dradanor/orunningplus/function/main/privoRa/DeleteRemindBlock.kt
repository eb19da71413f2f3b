/*
 * Builds a RemindModel filter from the given reminder's bleMac, type, startHour, startMinute and
 * repeat, and passes the first result to the write scope.
 */
package com.dradanor.orunningplus.function.main.privoRa

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.MutableRealm as RealmWriteScope

class  DeleteRemindBlock(val remindModel: RemindModel) : (RealmWriteScope)-> Unit{

    override fun invoke(p1: RealmWriteScope) {
        val writeRealm = p1 as m3_2
        val results = writeRealm.x(RemindModel::class,"bleMac == $0 AND type == $1 AND startHour == $2 AND startMinute == $3 AND repeat == $4",
            remindModel.bleMac,remindModel.type,remindModel.startHour,remindModel.startMinute,remindModel.repeat).a()
        // An empty result skips the call, and when several rows match, only the first is passed
        // on.
        if (!results.isEmpty()) {
            writeRealm.r(results.first())
        }
    }
}
