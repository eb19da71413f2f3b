package com.dradanor.orunningplus.utils

import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import sync.DataSyncManager

/**
 * The main screen's listener of the watch data sync (DataSyncManager.addSyncProgressListener while
 * the screen is in front): it keeps the last progress and hands each step to the screens as a
 * "SYNC_PROGRESS" MessageEvent (data: percent 0-100; 100 ends the sync).
 */
class SyncTimerHolder : DataSyncManager.SyncProgressListener {
    /** The last progress of a sync under way, or -1 when none is. */
    @Volatile
    var progress: Int = -1
        private set

    val isSyncing: Boolean
        get() = progress >= 0

    override fun onSyncProgress(percent: Int) {
        progress = if (percent >= 100) -1 else percent
        LogConfig.d("sync progress $percent")
        EventBus.getDefault().post(MessageEvent("SYNC_PROGRESS", percent))
    }
}
