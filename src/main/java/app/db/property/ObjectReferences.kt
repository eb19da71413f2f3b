package app.db.property

import io.realm.kotlin.internal.StandInStore
import io.realm.kotlin.internal.o2_2
import io.realm.kotlin.types.BaseRealmObject

// The Realm Kotlin compiler plugin gives each model its object reference (io_realm_kotlin_objectReference);
// the property accessors of this package read it under these two names: null for an unmanaged object.
val BaseRealmObject.objectReference: o2_2?
    get() = if (StandInStore.ownerOf(this) != null) o2_2(this) else null

val BaseRealmObject.realmObject: o2_2?
    get() = objectReference
