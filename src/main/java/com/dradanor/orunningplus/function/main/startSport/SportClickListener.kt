package com.dradanor.orunningplus.function.main.startSport

import android.content.Context
import android.os.PowerManager
import android.view.View

/**
 * Clicks of the HMS workout screen's panels, by kind: 0 is the data picker's back arrow (the
 * picker closes), 1 the big value and 4 the watch heart rate of the reduced layout (the picker
 * opens, to choose what the big value shows), 2 and 3 the lock buttons of the normal and the
 * reduced layout. Locking is the reverse of the screen's own unlock: the controls hide behind the
 * locked panel, are disabled, and the screen stays on until unlocked.
 */
class SportClickListener(private val activity: GpsSportActivityHms, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val bind = activity.mBind
        when (kind) {
            0 -> bind.includeSportSelect.root.visibility = View.GONE
            1, 4 -> bind.includeSportSelect.root.visibility = View.VISIBLE
            2, 3 -> {
                bind.includeSportDetail.rlOperate.visibility = View.GONE
                bind.includeSportDetail.rlLocked.visibility = View.VISIBLE
                if (activity.wakeLock == null) {
                    val pm = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
                    @Suppress("DEPRECATION")
                    activity.wakeLock = pm.newWakeLock(
                        PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "OSport:SportLock"
                    ).also { it.acquire() }
                }
                bind.includeSportDetail.tvDataValue.isEnabled = false
                bind.includeSportDetail.ivMap.isEnabled = false
                bind.includeSportDetail.ivMapLimit.isEnabled = false
                bind.includeSportDetail.ivLock.isEnabled = false
                bind.includeSportDetail.ivLockLimit.isEnabled = false
            }
        }
    }
}
