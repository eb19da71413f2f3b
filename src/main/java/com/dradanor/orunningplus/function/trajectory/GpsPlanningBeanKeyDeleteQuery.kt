/*
 * Applies type and distance from the constructor's bean, and name from the activity's
 * planningBean, to a Realm query; date is not used.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import io.realm.RealmQuery

/**
 * 按类型、名称和距离删除规划记录
 */
class GpsPlanningBeanKeyDeleteQuery(
    private val gpsAutomaticPlanningBean: GpsAutomaticPlanningBean,
    private val activity: AutomaticPlanningDetailedHistoryPointActivity
) : Function1<RealmQuery<GpsAutomaticPlanningBean>, Unit> {
    override fun invoke(query: RealmQuery<GpsAutomaticPlanningBean>) {
        query.apply {
            b("type", gpsAutomaticPlanningBean.type)
            // A null planningBean passes null as the name.
            d("name", activity.planningBean?.name)
            b("distance", gpsAutomaticPlanningBean.distance)
        }
    }
}
