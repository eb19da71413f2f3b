// Stand-in for the companion that Realm Kotlin's compiler plugin gives each model class (looked up
// by com.google.android.gms.internal.measurement.g6_2.F, where the app's minified code has it):
// a() is how the class is stored.
package io.realm.kotlin.internal

import io.realm.kotlin.types.EmbeddedRealmObject
import os.RealmStorageType

class RealmClassCompanion(@JvmField val clazz: Class<*>) {
    fun a(): RealmStorageType =
        if (EmbeddedRealmObject::class.java.isAssignableFrom(clazz)) RealmStorageType.EMBEDDED else RealmStorageType.STANDARD
}
