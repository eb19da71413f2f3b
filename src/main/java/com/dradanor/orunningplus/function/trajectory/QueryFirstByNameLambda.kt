/*
 * Passes the "name" field and the activity's trackPointName, read at each call, to the query's d
 * method for GpsAutomaticPlanningBean queries.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import io.realm.RealmQuery

class QueryFirstByNameLambda(
    private val activity: AutomaticPlanningSaveTrackActivity,
) : (RealmQuery<GpsAutomaticPlanningBean>) -> Unit {
    override fun invoke(query: RealmQuery<GpsAutomaticPlanningBean>) {
        query.d("name", activity.trackPointName)
    }
}
