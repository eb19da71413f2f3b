/*
 * Callback that hands the field "name" and the stored string to a query's d method.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class RealmNameQuery(
    private val name: String
) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(it: RealmQuery<*>) {
        it.d("name",name)
    }
}
