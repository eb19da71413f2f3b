// Stand-in for Realm Kotlin: only the members this app calls.
package io.realm.kotlin.query

enum class Sort { ASCENDING, DESCENDING }
