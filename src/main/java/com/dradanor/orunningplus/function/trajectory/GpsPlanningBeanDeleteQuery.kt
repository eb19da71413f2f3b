/*
 * Feeds the activity's current planningBean into the given Realm query: type and distance through
 * b, date through e and name through d.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import io.realm.RealmQuery

/**
 * 删除当前页面数据
 */
class GpsPlanningBeanDeleteQuery(
    private val activity: AutomaticPlanningDetailedHistoryPointActivity
) : Function1<RealmQuery<GpsAutomaticPlanningBean>, Unit> {
    override fun invoke(query: RealmQuery<GpsAutomaticPlanningBean>) {
        // Throws if planningBean is null, before the query receives any value.
        query.b("type", activity.planningBean!!.type)
        query.e("date", activity.planningBean?.date)
        query.d("name", activity.planningBean!!.name)
        query.b("distance", activity.planningBean!!.distance)
    }
}
