/*
 * Write-transaction body that replaces a device's type-1 reminder with one whose only set state is
 * the open flag.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm

internal class RemindSwitchSaver(
    private val address: String,
    private val mode: Int
) : Function1<MutableRealm, Unit> {
    override fun invoke(scope: MutableRealm) {
        val dt = scope.query(RemindModel::class, "bleMac == $0 AND type == $1", address, 1).find()
        scope.delete(dt)

        val remindModel = RemindModel().apply {
            bleMac = address
            remind = true
            type = 1
            // For example, mode 5 gives open true, and any other mode, such as 4, gives false.
            open = mode == 5
        }
        scope.copyToRealm(remindModel)
    }
}
