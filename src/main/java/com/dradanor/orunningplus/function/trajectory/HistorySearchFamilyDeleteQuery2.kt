/*
 * Narrows a Realm query to records whose historySearchFamilyName equals the search activity's
 * endName, read when built.
 */
package com.dradanor.orunningplus.function.trajectory

import io.realm.RealmQuery

class HistorySearchFamilyDeleteQuery2(
    private val activity: AutomaticPlanningSearchFirstActivityHms
) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(remoteQuery: RealmQuery<*>) {
        remoteQuery.equalTo("historySearchFamilyName", activity.endName)
    }
}
