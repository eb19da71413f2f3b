/*
 * Calls b on the query it receives with "migrated" and 0, and nothing more.
 */
package com.dradanor.orunningplus.realmUpdate

import io.realm.RealmQuery

internal class UnmigratedRecordFilter(
    private val migrator: RealmMigrator,
) : (RealmQuery<*>) -> Unit {
    override fun invoke(queryBuilder: RealmQuery<*>) {
        queryBuilder.b("migrated", 0)
    }
}
