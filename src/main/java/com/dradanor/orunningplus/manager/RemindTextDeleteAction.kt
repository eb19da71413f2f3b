package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindTextModel
import io.realm.kotlin.MutableRealm

/** Removes the reminder texts stored for one device address. */
class RemindTextDeleteAction(private val address: String) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        realm.delete(realm.query(RemindTextModel::class, "bleMac == $0", address))
    }
}
