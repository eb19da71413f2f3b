package com.dradanor.orunningplus.function.trajectory

import android.view.View

/**
 * Runs on the planning details screen when the watch has answered with its track records (id 0):
 * the reply timeout is cancelled, the syncing notice (h) goes and the list is read again.
 */
class PrimaryCodeSessionDecryptionAction(
    private val activity: TrajectoryPlanningDetailsActivity,
    private val id: Int,
) : Runnable {
    override fun run() {
        activity.timeoutTimer?.x()
        activity.mBind.h.visibility = View.GONE
        activity.loadTrackList()
    }
}
