package com.dradanor.orunningplus.function.googleDrive

import io.realm.kotlin.MutableRealm as RealmWriteScope

/**
 * Runs the sync task from the store synchronously inside the write scope and returns its result.
 */
class GoogleDriveTaskRunner(private val syncStore: DriveSyncStore) : kotlin.Function1<RealmWriteScope, Any?> {

	override fun invoke(scope: RealmWriteScope): Any? {
		return syncStore.syncTask().execute()
	}
}
