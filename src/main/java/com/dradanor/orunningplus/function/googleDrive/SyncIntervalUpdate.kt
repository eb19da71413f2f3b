package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.db.model.GoogleDirveSynModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

/**
 * Stores the chosen backup interval of the Drive screen (index into the presenter's syncIntervals:
 * 0 every 3 days, 1 every 7, 2 every 30) on the stored sync record (made when none is stored yet).
 */
class SyncIntervalUpdate(private val index: Int) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val model = realm.query<GoogleDirveSynModel>("TRUEPREDICATE").first().find()
            ?: realm.copyToRealm(GoogleDirveSynModel())
        model.sync_day_type = index
    }
}
