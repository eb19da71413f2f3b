package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.db.model.GoogleDirveSynModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

/**
 * Stores the automatic-backup switch of the Drive screen on the stored sync record (made when none
 * is stored yet).
 */
class AutoSyncUpdate(private val enable: Boolean) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val model = realm.query<GoogleDirveSynModel>("TRUEPREDICATE").first().find()
            ?: realm.copyToRealm(GoogleDirveSynModel())
        model.sync_enable = enable
    }
}
