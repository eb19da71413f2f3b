package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm

/** Removes the do-not-disturb reminders (type 3) stored for one device address. */
class DisturbRemindDeleteBlock(private val address: String) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        realm.delete(realm.query(RemindModel::class, "bleMac == $0 AND type == $1", address, 3))
    }
}
