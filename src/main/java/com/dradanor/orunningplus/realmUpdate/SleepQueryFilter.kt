/*
 * Applies b to the given query, passing "migrated" and 0; nothing else is set.
 */
package com.dradanor.orunningplus.realmUpdate

import io.realm.RealmQuery

internal class SleepQueryFilter(
    private val migrator: RealmMigrator,
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.b("migrated", 0)
    }
}
