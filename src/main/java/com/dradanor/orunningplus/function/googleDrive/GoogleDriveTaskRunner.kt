package com.dradanor.orunningplus.function.googleDrive

import io.realm.kotlin.MutableRealm as RealmWriteScope

/**
 * Returns the stored backup interval (sync_day_type: the index into the presenter's syncIntervals).
 */
class GoogleDriveTaskRunner(private val syncStore: DriveSyncStore) : kotlin.Function1<RealmWriteScope, Any?> {

	override fun invoke(scope: RealmWriteScope): Any? {
		return DriveSyncStore.getSyncModel().sync_day_type
	}
}
