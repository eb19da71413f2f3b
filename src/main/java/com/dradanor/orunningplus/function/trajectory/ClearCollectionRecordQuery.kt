/*
 * Narrows a Realm query to records whose collectionRecordName equals the search activity's
 * endName, read when the query is built.
 */
package com.dradanor.orunningplus.function.trajectory

import io.realm.RealmQuery

class ClearCollectionRecordQuery(private val activity: AutomaticPlanningSearchFirstActivityHms) :
    Function1<RealmQuery<*>, Unit> {
    override fun invoke(remoteQuery: RealmQuery<*>) {
        remoteQuery.equalTo("collectionRecordName", activity.endName)
    }
}
