/*
 * A block that, when invoked, calls b("migrated", 0) on the RealmQuery it receives. StepMigrator
 * uses it to select its rows.
 */
package com.dradanor.orunningplus.realmUpdate

import io.realm.RealmObject
import io.realm.RealmQuery

class UnmigratedStepQuery(private val migrator: RealmMigrator) : (RealmQuery<out RealmObject>) -> Unit {
    override fun invoke(query: RealmQuery<out RealmObject>) {
        // 只保留尚未迁移的记录
        query.b("migrated", 0)
    }
}
