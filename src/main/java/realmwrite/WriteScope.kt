package realmwrite

/** The receiver of a Realm write block. */
typealias WriteScope = io.realm.kotlin.MutableRealm
