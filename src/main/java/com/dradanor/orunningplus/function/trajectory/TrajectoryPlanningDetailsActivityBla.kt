package com.dradanor.orunningplus.function.trajectory

import android.view.View
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean

/**
 * The saved-route list's delete listener: the deleted plan leaves the screen's list, and once the
 * list is empty the empty view (g) replaces the list (i), as loadTrackList shows an empty store.
 */
class TrajectoryPlanningDetailsActivityBla(
    private val planningList: MutableList<GpsAutomaticPlanningBean>,
    private val activity: TrajectoryPlanningDetailsActivity,
) : (GpsAutomaticPlanningBean) -> Unit {
    override fun invoke(item: GpsAutomaticPlanningBean) {
        planningList.remove(item)
        if (planningList.isEmpty()) {
            activity.mBind.g.visibility = View.VISIBLE
            activity.mBind.i.visibility = View.GONE
        }
    }
}
