package database

import db.RealmManager
import io.realm.kotlin.internal.d2_2

/** Holds the app's open Realm under the name some screens use. */
object RealmDatabase {
    @JvmStatic
    val db: d2_2
        get() = RealmManager.db
}
