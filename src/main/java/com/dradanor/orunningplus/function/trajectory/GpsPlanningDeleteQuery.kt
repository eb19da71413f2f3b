/*
 * Narrows a Realm query to planning beans matching the activity's current planningBean on type,
 * date, name and distance, all required at once. A null planningBean throws on the first
 * condition.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import io.realm.RealmQuery

class GpsPlanningDeleteQuery(
    private val activity: AutomaticPlanningDetailedHistoryPointActivityHms
) : Function1<RealmQuery<GpsAutomaticPlanningBean>, Unit> {
    override fun invoke(remoteQuery: RealmQuery<GpsAutomaticPlanningBean>) {
        remoteQuery.equalTo("type", activity.planningBean!!.type)
        remoteQuery.equalTo("date", activity.planningBean?.date)
        remoteQuery.equalTo("name", activity.planningBean!!.name)
        remoteQuery.equalTo("distance", activity.planningBean!!.distance)
    }
}
