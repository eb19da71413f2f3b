package com.dradanor.orunningplus.function.trajectory

import io.realm.RealmQuery

/**
 * Query clause of the save-track screen's duplicate check: the route name field equal to the name
 * given for this route (read when the query runs; a missing name matches only nameless routes).
 */
class RouteNameQuery(
    private val activity: AutomaticPlanningSaveTrackActivity
) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(it: RealmQuery<*>) {
        it.d("name", activity.trackPointName)
    }
}
