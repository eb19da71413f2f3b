// Minified names the decompiled write blocks use for Realm Kotlin's write receiver (MutableRealm,
// "d") and its UpdatePolicy ("f_2"), joined to the stand-in's types, with the two minified members
// the blocks call on the receiver.
package bs

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.TypedRealmObject

typealias d = MutableRealm

typealias f_2 = UpdatePolicy

/** MutableRealm.copyToRealm with an explicit update policy. */
fun <T : TypedRealmObject> MutableRealm.q(instance: T, updatePolicy: UpdatePolicy): T =
    copyToRealm(instance, updatePolicy)

/** MutableRealm.findLatest: the live copy of the object in this write, or null. */
fun <T : BaseRealmObject> MutableRealm.t(obj: T): T? = findLatest(obj)
