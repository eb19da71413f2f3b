/*
 * Realm write body that deletes every RemindModel with the given bleMac whose type is 1; reminders
 * of other types for that device are kept.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

class RemindDeleteByMac(private val address: String) :Function1<MutableRealm, Unit>{
    override fun invoke(realm: MutableRealm) {
        realm.delete(
            realm.query<RemindModel>(
                "bleMac == $0 AND type == $1",
                address, 1
            ).find()
        )
    }
}
