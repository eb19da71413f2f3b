package database

import db.RealmManager
import io.realm.kotlin.internal.d2_2

/** The app's open Realm database, for the screens that import it as a top-level value. */
val db: d2_2
    get() = RealmManager.db
