/*
 * Narrows a Realm query on planning beans to those matching the given bean's type and distance.
 * The name condition comes from the activity's current planningBean rather than from the bean.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import io.realm.RealmQuery

class GpsPlanningDeleteByBeanQuery(
    private val bean: GpsAutomaticPlanningBean,
    private val activity: AutomaticPlanningDetailedHistoryPointActivityHms
) : Function1<RealmQuery<GpsAutomaticPlanningBean>, Unit> {
    override fun invoke(remoteQuery: RealmQuery<GpsAutomaticPlanningBean>) {
        remoteQuery.equalTo("type", bean.type)
        remoteQuery.equalTo("name", activity.planningBean?.name)
        remoteQuery.equalTo("distance", bean.distance)
    }
}
