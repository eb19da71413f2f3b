package com.dradanor.orunningplus.realmUpdate

import io.realm.RealmQuery

class MigratedFlagQuery(private val migrator: RealmMigrator) : (RealmQuery<*>) -> Unit {
    /**
     * This is the same migrated equals 0 filter that each migration applies when it reads old
     * rows.
     */
    override fun invoke(query: RealmQuery<*>) {
        // Only records whose "migrated" flag is still 0
        query.b("migrated", 0)
    }
}
