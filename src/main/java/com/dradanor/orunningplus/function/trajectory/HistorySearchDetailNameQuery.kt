/*
 * Calls the given Realm query's d method with historySearchNameDetailName and the activity's
 * current endQuery.
 */
package com.dradanor.orunningplus.function.trajectory

import io.realm.RealmQuery

/**
 * 按详细名称查询历史搜索记录
 */
class HistorySearchDetailNameQuery(
    private val activity: AutomaticPlanningRoutePunctuationSearchActivity
) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {
        query.d("historySearchNameDetailName", activity.endQuery)
    }
}
