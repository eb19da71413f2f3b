package kotlinx.coroutines.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Misfiled obfuscated name that the decompiled code uses: the holder of a coroutine context's
 * thread-context state while a continuation runs (kotlinx.coroutines keeps its own such holder
 * internal). [a] is the context, and for each of its n ThreadContextElements, in fold order,
 * [c] holds the element and [b] the state its updateThreadContext returned; [d] is the next free
 * slot.
 */
class h0_2(@JvmField val a: CoroutineContext, n: Int) {
    @JvmField val b: Array<Any?> = arrayOfNulls(n)
    @JvmField val c: Array<ThreadContextElement<Any?>?> = arrayOfNulls(n)
    @JvmField var d: Int = 0
}
