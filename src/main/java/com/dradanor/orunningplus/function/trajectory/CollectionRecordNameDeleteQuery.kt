/*
 * Function object that takes a Realm query and calls its d method with collectionRecordName and
 * the activity's current endName.
 */
package com.dradanor.orunningplus.function.trajectory

import io.realm.RealmQuery

/**
 * 删除收藏数据
 */
class CollectionRecordNameDeleteQuery(
    private val activity: AutomaticPlanningSearchFirstActivity
) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {
        query.d("collectionRecordName", activity.endName)
    }
}
