/*
 * A Realm write-block function that removes a reminder matching the given model. A stored row
 * matches when its bleMac, type, start hour, start minute and repeat string all equal the model's.
 * It must run as a write transaction's block, since it receives the MutableRealm.
 */
package com.dradanor.orunningplus.function.main.remind

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.RemindModel

class RemindDuplicateRemover(private val model: RemindModel) : Function1<RealmWriteScope, Unit> {
    override fun invoke(its: RealmWriteScope) {
            its.query<RemindModel>(
                RemindModel::class,
                "bleMac == $0 AND type == $1 AND startHour == $2 AND startMinute == $3 AND repeat == $4",
                model.bleMac,
                model.type,
                model.startHour,
                model.startMinute,
                model.repeat
            ).find().apply {
                // Only the first match is deleted, even when several match. No match leaves the
                // data unchanged.
                if (this.isNotEmpty()) {
                    its.delete(this.first())
                }
            }

    }
}
