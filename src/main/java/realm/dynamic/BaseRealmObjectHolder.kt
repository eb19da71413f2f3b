/*
 * Open base that keeps an o2_2 reference in a public field, which w() reads and x() replaces.
 */
package realm.dynamic

import core.BaseMarkerInterface
import io.realm.kotlin.internal.n2_2
import io.realm.kotlin.internal.o2_2

open class BaseRealmObjectHolder : BaseMarkerInterface, n2_2 {

    @JvmField
    var objectRef: o2_2? = null

    final override fun w(): o2_2? = objectRef

    final override fun x(objectReference: o2_2?) {
        objectRef = objectReference
    }
}
