/*
 * Calls b on the incoming query with the field name "migrated" and 0.
 */
package com.dradanor.orunningplus.realmUpdate

import io.realm.RealmQuery

internal class PressureQueryFilter(
    private val migrator: RealmMigrator,
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.b("migrated", 0)
    }
}
