/*
 * Runs a blocking Realm write with WorldClockRealmActions(17) only when isWriteDevice is true;
 * otherwise the call does nothing at all.
 */
package com.dradanor.orunningplus.manager

import db.RealmManager
import com.dradanor.orunningplus.function.worldClock.WorldClockRealmActions
import kotlinx.coroutines.CoroutineScope

internal class WorldClockFlushSuspend(private val isWriteDevice: Boolean) : suspend (CoroutineScope) -> Any? {

    override suspend operator fun invoke(scope: CoroutineScope) {
        if (isWriteDevice)
            RealmManager.db.writeBlocking(WorldClockRealmActions(17))
    }
}
