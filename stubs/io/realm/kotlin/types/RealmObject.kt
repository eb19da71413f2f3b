// Stand-in for Realm Kotlin (io.realm.kotlin), whose JVM core does not run on these machines:
// only the members this app calls, storing objects for real (see internal/StandInStore.kt).
package io.realm.kotlin.types

interface BaseRealmObject

interface TypedRealmObject : BaseRealmObject

interface RealmObject : TypedRealmObject

interface EmbeddedRealmObject : TypedRealmObject

/** A list field of a model; a plain mutable list in this stand-in. */
interface RealmList<E> : MutableList<E>

interface RealmSet<E> : MutableSet<E>
