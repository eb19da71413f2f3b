/*
 * Inside a Realm write, deletes every RemindModel row for the given Bluetooth address whose type
 * is 0; no match deletes nothing.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

class RemindDeleteBlock(
    private val address: String,
) : (MutableRealm) -> Unit {
    override fun invoke(mutableRealm: MutableRealm) {
        mutableRealm.delete(
            mutableRealm.query<RemindModel>(
                "bleMac == $0 AND type == $1",
                address, 0,
            ).find(),
        )
    }
}
