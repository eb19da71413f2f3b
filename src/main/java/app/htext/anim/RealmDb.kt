package app.htext.anim

import db.RealmManager
import io.realm.kotlin.internal.d2_2

/** The app's open Realm database, and its reopening after it was cleared and closed. */
object RealmDb {
    @JvmStatic
    val db: d2_2
        get() = RealmManager.db

    /** Opens the database again (after close), as at start. */
    @JvmStatic
    fun reset() {
        RealmManager.initRealm()
    }
}
