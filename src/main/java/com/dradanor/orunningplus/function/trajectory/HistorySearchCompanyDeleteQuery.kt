/*
 * Calls the given Realm query's d method with historySearchCompanyName and endName, then
 * historySearchCompanyDetailName and endDetailName.
 */
package com.dradanor.orunningplus.function.trajectory

import io.realm.RealmQuery

/**
 * 删除工作数据
 */
class HistorySearchCompanyDeleteQuery(
    private val activity: AutomaticPlanningSearchFirstActivity
) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {
        query.d("historySearchCompanyName", activity.endName)
        query.d("historySearchCompanyDetailName", activity.endDetailName)
    }
}
