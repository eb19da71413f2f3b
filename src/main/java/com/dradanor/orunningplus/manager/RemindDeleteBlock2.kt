/*
 * Deletes, inside a Realm write, every RemindModel whose bleMac equals the given address and whose
 * remind flag is false.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm

internal class RemindDeleteBlock2(private val address: String) :
    (MutableRealm) -> Unit {

    override fun invoke(realm: MutableRealm){

        realm.delete(
            realm.query(
                RemindModel::class,
                "bleMac == $0 AND remind == $1", address, false
            ).find()
        )
    }
}
