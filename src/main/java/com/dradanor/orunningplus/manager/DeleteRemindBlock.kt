/*
 * Realm write block that deletes every RemindModel with the given bleMac and type 3. When nothing
 * matches, nothing is deleted.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.RemindModel
import io.realm.kotlin.internal.m3_2

internal class DeleteRemindBlock(private val address: String) : Function1<RealmWriteScope, Unit> {
    override fun invoke(scope: RealmWriteScope) {
        val realm = scope as m3_2
        // removes the type-3 reminders of this device
        val args: Array<Any?> = arrayOf<Any?>(address, 3)
        // $0 and $1 are bound in order from args, so address must stay first and 3 second.
        realm.delete(realm.query(RemindModel::class, "bleMac == $0 AND type == $1", *args))
    }
}
