package com.dradanor.orunningplus.function.googleDrive

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.huawei.location.lite.common.config.c
import com.dradanor.db.model.GoogleDirveSynModel

/**
 * Stores a single sync-settings record carrying the given enable flag and returns the object c.n
 * hands back.
 */
class GoogleDriveSyncEnabler(private val enable :Boolean) : (RealmWriteScope) -> GoogleDirveSynModel? {

	override fun invoke(scope: RealmWriteScope): GoogleDirveSynModel {

        val model = GoogleDirveSynModel()
        model.sync_enable = enable

		return c.n(scope, model)
	}
}
