package com.dradanor.orunningplus.realmUpdate

import io.realm.DynamicRealm
import io.realm.RealmMigration

/**
 * Migration of the old (Realm Java) store between schema versions, run when the store is opened
 * with a higher version than its file has. Records of that store keep their fields by name, so a
 * version step has nothing to convert; copying the records into the current models is the work
 * of RealmMigrator.
 */
class AppRealmMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
    }
}
