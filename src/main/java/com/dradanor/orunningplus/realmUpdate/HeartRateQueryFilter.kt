package com.dradanor.orunningplus.realmUpdate

import io.realm.RealmQuery

/**
 * Picks every unmigrated row: the migration runs once and then deletes the whole source table.
 */
internal class HeartRateQueryFilter(
    private val migrator: RealmMigrator,
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        // Only rows whose migrated flag is still 0.
        query.b("migrated", 0)
    }
}
