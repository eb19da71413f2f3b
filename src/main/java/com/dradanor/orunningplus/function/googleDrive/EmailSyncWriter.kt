/*
 * Write-block function that copies a new GoogleDirveSynModel holding only the given email as
 * google_id into the realm and returns the managed copy.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.db.model.GoogleDirveSynModel
import io.realm.kotlin.MutableRealm

internal class EmailSyncWriter(
    private val emailAddress: String
) : (MutableRealm) -> GoogleDirveSynModel {

    override fun invoke(r: MutableRealm): GoogleDirveSynModel {
        return r.copyToRealm(
            GoogleDirveSynModel().apply {
                google_id = emailAddress
            }
        )
    }
}
