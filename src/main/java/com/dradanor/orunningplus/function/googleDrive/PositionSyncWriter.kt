/*
 * Write-block function that inserts a fresh GoogleDirveSynModel with sync_day_type set to the
 * given position, other fields left at defaults, and returns the managed object.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.db.model.GoogleDirveSynModel
import io.realm.kotlin.MutableRealm

internal class PositionSyncWriter(private val position: Int) :
    (MutableRealm) -> GoogleDirveSynModel {
    override fun invoke(r: MutableRealm): GoogleDirveSynModel {
        val inBackground = r.copyToRealm(
            GoogleDirveSynModel().apply {
                sync_day_type = position
            }
        )
        return inBackground
    }
}
