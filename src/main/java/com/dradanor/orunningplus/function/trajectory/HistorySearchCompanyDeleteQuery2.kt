/*
 * Narrows a Realm query to records whose historySearchCompanyName and
 * historySearchCompanyDetailName equal the activity's endName and endDetailName, with both
 * conditions required.
 */
package com.dradanor.orunningplus.function.trajectory

import io.realm.RealmQuery

class HistorySearchCompanyDeleteQuery2(private val activity: AutomaticPlanningSearchFirstActivityHms) :
    Function1<RealmQuery<*>, Unit> {
    override fun invoke(remoteQuery: RealmQuery<*>) {
        remoteQuery.equalTo("historySearchCompanyName", activity.endName)
        remoteQuery.equalTo("historySearchCompanyDetailName", activity.endDetailName)
    }
}
