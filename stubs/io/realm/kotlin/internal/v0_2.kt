// Stand-in for Realm Kotlin's ManagedRealmList (under the minified name the app's property accessors
// use): a stored object's list field. The stand-in stores objects directly, so it works on the
// field's list itself: c is its pointer (a handle, see interop.NativeHandles), z() its size, d_3 the
// operator that inserts elements.
package io.realm.kotlin.internal

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer

class v0_2<E>(private val items: MutableList<E>) : listeners.RealmListValue<E>, MutableList<E> by items {
    @JvmField val c: NativePointer = LongPointerWrapper(io.realm.kotlin.internal.interop.NativeHandles.put(items))
    @JvmField val d_3: Operator<E> = Operator(items)

    fun z(): Int = items.size

    class Operator<E>(private val items: MutableList<E>) {
        /** Inserts elements at index (the stand-in keeps the given objects; policy and cache are not needed). */
        fun h(index: Int, elements: Collection<E>, policy: UpdatePolicy, cache: MutableMap<Any?, Any?>) {
            items.addAll(index, elements)
        }
    }
}
