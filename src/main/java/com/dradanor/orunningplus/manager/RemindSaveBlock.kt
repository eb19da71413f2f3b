/*
 * Replaces a device's type-0 reminder row inside a Realm write scope: whatever x(...).a() yields
 * for the address and type 0 is deleted first, then a new RemindModel with remind set and open
 * taken from enabled is copied in.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.RemindModel
import io.realm.kotlin.internal.m3_2

internal class RemindSaveBlock(private val address: String, private val enabled: Boolean) :
    (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        val realm = scope as m3_2
        val args = arrayOf<Any>(address, 0)
        val existing = realm.x(RemindModel::class, "bleMac == $0 AND type == $1", *args)
            .a()
        realm.delete(existing)
        val remindModel = RemindModel().apply {
            bleMac = address
            remind = true
            type = 0
            open = enabled
        }
        scope.copyToRealm(remindModel)
    }
}
