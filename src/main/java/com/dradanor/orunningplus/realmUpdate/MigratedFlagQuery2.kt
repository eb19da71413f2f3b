/*
 * Query callback shaped like the others, handing the migrator's MIGRATED field and 0 to b.
 */
package com.dradanor.orunningplus.realmUpdate

import io.realm.RealmQuery

class MigratedFlagQuery2(private val migrator: RealmMigrator) : (RealmQuery<*>) -> Unit{
    override fun invoke(realmQuery: RealmQuery<*>) {
        realmQuery.b(migrator.MIGRATED, 0)
    }

}
