// Misfiled obfuscated name that the decompiled code calls: Kotlin's mapCapacity (internal to the
// standard library, so its Kotlin caller can't name it). Only the member the app calls.
package com.huawei.location.lite.common.config

object c {

    /** mapCapacity: the initial capacity of a hash map for that many entries. */
    @JvmStatic
    fun N(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}
