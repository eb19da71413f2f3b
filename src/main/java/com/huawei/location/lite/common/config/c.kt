// Misfiled obfuscated name that the decompiled code calls: Kotlin's closeFinally, mapCapacity and
// coroutine delay under one name. Only the members the app calls, delegating to the libraries.
package com.huawei.location.lite.common.config

import java.io.Closeable

object c {

    /** closeFinally: closes the stream, keeping the first failure. */
    @JvmStatic
    fun j(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeFailure: Throwable) {
                cause.addSuppressed(closeFailure)
            }
        }
    }

    /** mapCapacity: the initial capacity of a hash map for that many entries. */
    @JvmStatic
    fun N(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    /** MutableRealm.copyToRealm with the default update policy. */
    @JvmStatic
    fun <T : io.realm.kotlin.types.TypedRealmObject> n(realm: io.realm.kotlin.MutableRealm, instance: T): T =
        realm.copyToRealm(instance)

    /** delay */
    @JvmStatic
    suspend fun p(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
