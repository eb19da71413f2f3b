package database

import db.RealmManager
import io.realm.kotlin.internal.d2_2

/** The app's open Realm database, as RealmManager.initRealm opened it. */
object DatabaseHolder {
    @JvmStatic
    val db: d2_2
        get() = RealmManager.db
}
