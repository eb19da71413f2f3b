// Stand-in for Realm Kotlin's CollectionOperatorType (under the minified name the app's property
// accessors use): what a managed list holds.
package io.realm.kotlin.internal

enum class k_2 {
    PRIMITIVE,
    REALM_ANY,
    REALM_OBJECT,
    EMBEDDED_OBJECT,
}
