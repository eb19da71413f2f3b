package storage

/** The app's realm holder (its db) under the name some screens use. */
typealias RealmStore = db.RealmManager
