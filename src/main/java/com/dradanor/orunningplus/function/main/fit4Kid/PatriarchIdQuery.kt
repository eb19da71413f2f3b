/*
 * Hands "id" and the PatriarchBean's id to a Realm query, reading the bean when the query runs.
 */
package com.dradanor.orunningplus.function.main.fit4Kid

import com.dradanor.orunningplus.bean.PatriarchBean
import io.realm.RealmQuery

class PatriarchIdQuery(private val item: PatriarchBean) : (RealmQuery<*>) -> Unit{
    override fun invoke(realmResults: RealmQuery<*>) {
        realmResults.b("id", item.id)
    }
}
