/*
 * Hands the field name id and the adapter's lastClickTime to the realm query's c.
 */
package com.dradanor.orunningplus.function.childTask

import io.realm.RealmQuery

internal class TaskAdapterIdQuery(private val adapter: TaskAdapter) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {
        query.c("id", adapter.lastClickTime)
    }
}
