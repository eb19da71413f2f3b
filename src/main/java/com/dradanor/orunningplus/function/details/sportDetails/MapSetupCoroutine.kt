/*
 * Puts the map fragment into the rl_map container through the preference helper, then gives the
 * map container the screen's scroll view.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

internal suspend fun `MapSetupCoroutine`(activity: SportDetailsActivity) {
    MainEventHandler.getPreferenceHelper().showMapFragment(activity.supportFragmentManager, ViewIds.rl_map, activity)
    activity.mBind.mapContainer.setScrollView(activity.mBind.scrollView)
}
