/*
 * Writes the final distance, pace and time texts, waits one second, then shows the loading view,
 * tints the mask and clears isReplaying; PlayBackLoadCoroutine runs it on the main thread after
 * the data load.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import android.view.View
import kotlinx.coroutines.delay
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

internal suspend fun `PlayBackRevealCoroutine`(activity: SportPlayBackActivity) {
    MainEventHandler.getPreferenceHelper().resetState()
    MainEventHandler.getPreferenceHelper().setLoadingState(2)
    activity.mBind.distanceView.text = activity.distanceText
    activity.mBind.paceView.text = activity.paceText
    activity.mBind.timeView.text = activity.timeText
    delay(1000L)
    activity.mBind.loadingView.visibility = View.VISIBLE
    activity.mBind.maskView.setBackgroundColor(activity.getColor(ColorRes.mask_bg_color_alpha))
    activity.isReplaying = false
    // A recorded back press closes the screen only once replay has been cleared.
    if (activity.backPressed) {
        activity.finish()
    }
}
