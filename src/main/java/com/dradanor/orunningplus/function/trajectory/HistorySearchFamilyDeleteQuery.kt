/*
 * Calls the given Realm query's d method with historySearchFamilyName and the activity's current
 * endName.
 */
package com.dradanor.orunningplus.function.trajectory

import io.realm.RealmQuery

/**
 * 删除历史家数据
 */
class HistorySearchFamilyDeleteQuery(
    private val activity: AutomaticPlanningSearchFirstActivity
) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {
        query.d("historySearchFamilyName", activity.endName)
    }
}
