/*
 * Passes the item's date, name, type, siteName and distance to the query, each under its field
 * name and in that order.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import io.realm.RealmQuery

/** Narrows a Realm delete query to the given planning item. */
class RealmPlanningDeleteQuery(private val item: GpsAutomaticPlanningBean) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.e("date", item.date)
        query.d("name", item.name)
        query.b("type", item.type)
        query.d("siteName", item.siteName)
        query.b("distance", item.distance)
    }
}
