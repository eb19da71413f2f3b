/*
 * Sets limit-view display state through the preference helper and shows the Strava icon; the
 * caller in this document runs it on Dispatchers.Main because it changes a view.
 */
package com.dradanor.orunningplus.function.details.ixbeBexDetails

import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.databinding.ActivitySportLimitDetailsBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class ShowLimitViewCoroutine(private val activity: SportLimitDetailsActivity) {
    suspend operator fun invoke() {
        MainEventHandler.getPreferenceHelper().formatSecondsShort(activity.getColor(R.color.speed00))
        // The display mode is always reset to 0 on each invocation.
        MainEventHandler.getPreferenceHelper().displayMode = 0
        activity.mBind.stravaIcon.visibility =
            View.VISIBLE
    }
}
