// Stand-in for Realm Kotlin's object internals, under the names the app's minified code uses:
// n2_2 (RealmObjectInternal, which holds the object's reference to its stored row) and o2_2 (that
// reference). The stand-in stores objects directly, so the reference holds the stored object: b its
// class name, f its pointer (a handle, see interop.NativeHandles), g its class metadata, e(name) a
// property's metadata, d() the check that the object is still stored.
package io.realm.kotlin.internal

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import schema.ObjectSchema
import schema.PropertySchema

class o2_2(@JvmField val target: Any) {
    @JvmField val b: String = target.javaClass.simpleName
    @JvmField val f: NativePointer = LongPointerWrapper.of(target)
    @JvmField val g: ObjectSchema = ObjectSchema(target.javaClass)

    /** Refuses an object that was deleted or whose database is gone. */
    fun d() {
        check(StandInStore.ownerOf(target) != null) {
            "Cannot perform this operation on an invalid/deleted object"
        }
    }

    /** The metadata of the property named name. */
    fun e(name: String): PropertySchema = g.b(name)
}

interface n2_2 {
    fun w(): o2_2?
    fun x(objectReference: o2_2?)
}
