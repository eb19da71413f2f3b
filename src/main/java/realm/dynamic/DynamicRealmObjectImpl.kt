/*
 * Dynamic mutable Realm object that keeps its o2_2 reference in a field, which w() returns and x()
 * replaces.
 */
package realm.dynamic

import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.internal.n2_2
import io.realm.kotlin.internal.o2_2

class DynamicRealmObjectImpl : DynamicMutableRealmObject, n2_2 {
    @JvmField
    var objectRef: o2_2? = null

    final override fun w(): o2_2? = objectRef

    final override fun x(objectReference: o2_2?) {
        objectRef = objectReference
    }
}
