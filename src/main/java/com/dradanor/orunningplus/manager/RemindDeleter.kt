/*
 * Write-transaction body that deletes one reminder matching the item's mac, type, start hour,
 * start minute and repeat. End time and other fields are not part of the match.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import io.realm.kotlin.MutableRealm

internal class RemindDeleter(
    private val item: RemindModel
) : Function1<MutableRealm, Unit> {
    override fun invoke(scope: MutableRealm) {
        val existing = IxbeBexViewHelper.queryFirst(
            scope,
            RemindModel::class,
            "bleMac == $0 AND type == $1 AND startHour == $2 AND startMinute == $3 AND repeat == $4",
            item.bleMac,
            item.type,
            item.startHour,
            item.startMinute,
            item.repeat,
        )
        // When nothing matches, the transaction changes nothing.
        if (existing != null) {
            scope.delete(existing)
        }
    }
}
