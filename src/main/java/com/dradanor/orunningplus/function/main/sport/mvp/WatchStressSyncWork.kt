package com.dradanor.orunningplus.function.main.sport.mvp

import com.dradanor.orunningplus.manager.BleDeviceManager
import java.util.Date

/**
 * The sync of the watch's records the sport page runs when none are stored for the day: the bound
 * watch is asked for today's data (its family manager writes what it answers into the database).
 */
object WatchStressSyncWork {

    @JvmStatic
    fun syncSport(): SyncWork = SyncWork

    object SyncWork {
        private const val WAIT_STEP_MS = 200L
        private const val WAIT_LIMIT_MS = 30_000L

        /**
         * Starts the sync; with [wait] it returns once the manager is no longer busy (at most 30 s).
         * False when no watch is connected (nothing was asked).
         */
        fun execute(wait: Boolean): Boolean {
            val manager = BleDeviceManager.getInstance()
            if (!manager.isConnected()) return false
            manager.queryToday(Date())
            if (wait) {
                var waited = 0L
                while (manager.isBusy() && waited < WAIT_LIMIT_MS) {
                    Thread.sleep(WAIT_STEP_MS)
                    waited += WAIT_STEP_MS
                }
            }
            return true
        }
    }
}
