package com.dradanor.orunningplus.realmUpdate

import io.realm.RealmQuery

/**
 * Picks unmigrated rows, at most 1000 per run.
 */
internal class HeartRateQueryFilter(
    private val migrator: RealmMigrator,
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        // Only rows whose migrated flag is still 0.
        query.b("migrated", 0)
        // at most 1000 records per run
        query.limit(1000)
    }
}
