/*
 * Narrows a Realm query to records whose historySearchNameDetailName equals the route search
 * activity's currentQuery when the query is built.
 */
package com.dradanor.orunningplus.function.trajectory

import io.realm.RealmQuery

class HistorySearchDetailQuery(
    private val activity: AutomaticPlanningRoutePunctuationSearchActivityHms
) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(remoteQuery: RealmQuery<*>) {
        remoteQuery.equalTo("historySearchNameDetailName", activity.currentQuery)
    }
}
