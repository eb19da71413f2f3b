// Stand-in for Realm Kotlin's object internals, under the names the app's minified code uses:
// n2_2 (RealmObjectInternal, which holds the object's reference to its stored row) and o2_2 (that
// reference). The stand-in stores objects directly, so the reference carries nothing.
package io.realm.kotlin.internal

class o2_2

interface n2_2 {
    fun w(): o2_2?
    fun x(objectReference: o2_2?)
}
