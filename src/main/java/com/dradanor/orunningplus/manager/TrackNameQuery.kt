package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import io.realm.RealmQuery

/** The query of the saved GPS track named name (GpsAutomaticPlanningBean.name). */
class TrackNameQuery(private val name: String?) : (RealmQuery<GpsAutomaticPlanningBean>) -> Unit {
    override fun invoke(query: RealmQuery<GpsAutomaticPlanningBean>) {
        query.equalTo("name", name)
    }
}
