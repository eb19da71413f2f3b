/*
 * Realm write block that sets isStrava on the first SportModel whose id matches; an unmatched id
 * leaves the realm unchanged.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.db.model.SportModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

class MarkSportSyncedTransaction(private val id: Int) : (io.realm.kotlin.MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        realm.query<SportModel>("id == $0", id).find().takeIf { it.isNotEmpty() }?.first()?.apply {
            isStrava = true
        }
    }
}
