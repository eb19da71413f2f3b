/*
 * Sets loading state 0 and shows the status icon, plus the end icon when there are more than 50
 * records.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import android.view.View
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

internal suspend fun `SportDetailsListVisibilityCoroutine`(activity: SportDetailsActivity) {
    MainEventHandler.getPreferenceHelper().setLoadingState(0)
    activity.mBind.statusIcon.visibility = View.VISIBLE
    // Throws if sportRecords is null; exactly 50 records leave the end icon unchanged.
    if (activity.sportRecords!!.size > 50) {
        activity.mBind.endIcon.visibility = View.VISIBLE
    }
}
