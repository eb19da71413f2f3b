/*
 * Saves the speed00 color and map effect 0 through the shared preference helper, then shows bgTop.
 * Because it touches a view, the shown callers run it on the main thread.
 */
package com.dradanor.orunningplus.function.details.ixbeBexDetails

import androidx.core.view.isVisible
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class ResetSportStyleCoroutine(private val activity: SportLimitTriathlonDetailsActivity) {

    suspend fun run() {
        MainEventHandler.getPreferenceHelper().setMapColor(activity.getColor(
            com.dradanor.orunningplus.R.color.speed00))
        MainEventHandler.getPreferenceHelper()
            .setMapEffect(0)

        activity.mBind.bgTop.isVisible = true
    }
}
