// Stand-in for Realm Kotlin: only the members this app calls.
package io.realm.kotlin

enum class UpdatePolicy { ERROR, ALL }
