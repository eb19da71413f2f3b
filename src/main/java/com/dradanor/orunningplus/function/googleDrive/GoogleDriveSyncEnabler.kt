package com.dradanor.orunningplus.function.googleDrive

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.GoogleDirveSynModel

/**
 * Stores a single sync-settings record carrying the given enable flag and returns the object copyToRealm
 * hands back.
 */
class GoogleDriveSyncEnabler(private val enable :Boolean) : (RealmWriteScope) -> GoogleDirveSynModel? {

	override fun invoke(scope: RealmWriteScope): GoogleDirveSynModel {

        val model = GoogleDirveSynModel()
        model.sync_enable = enable

		return scope.copyToRealm(model)
	}
}
