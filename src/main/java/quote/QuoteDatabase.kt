package quote

import db.RealmManager
import io.realm.kotlin.Realm

/** Where the today-quote texts are stored: the app's open Realm database. */
object QuoteDatabase {
    val realm: Realm
        get() = RealmManager.db
}
