/*
 * Replaces the type-3 reminder of one device: existing type-3 rows for the address are deleted,
 * then one new row with the given time window is inserted and returned as the managed object.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

class RemindInsertBlock(
    private val macAddress: String,
    private val enable: Boolean,
    private val startHour: Int,
    private val startMin: Int,
    private val endHour: Int,
    private val endMin: Int,
) : (MutableRealm) -> RemindModel? {
    override fun invoke(mutableRealm: MutableRealm): RemindModel? {
        // Deleting first keeps repeated calls from piling up type-3 rows for the same address.
        mutableRealm.delete(
            mutableRealm.query<RemindModel>(
                "bleMac == $0 AND type == $1",
                macAddress, 3,
            ).find(),
        )

        return mutableRealm.copyToRealm(
            RemindModel().apply {
                bleMac = macAddress
                // isOpen is always true; the caller's enable flag goes to remind instead.
                isOpen = true
                type = 3
                remind = enable
                startHour = this@RemindInsertBlock.startHour
                startMin = this@RemindInsertBlock.startMin
                endHour = this@RemindInsertBlock.endHour
                endMin = this@RemindInsertBlock.endMin
                // remindTime is reset to 0 on every replacement.
                remindTime = 0
            },
        )
    }
}
