// Misfiled obfuscated name that the decompiled code calls: kotlinx.coroutines flow operators
// (launchIn, onEach, first). Only the members the app calls, delegating to the library.
package kotlinx.coroutines.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object n_2 {
    /** Flow.first */
    @JvmStatic
    suspend fun <T> g(flow: Flow<T>): T = flow.first()

    /** Flow.launchIn */
    @JvmStatic
    fun <T> j(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** Flow.onEach, action first */
    @JvmStatic
    fun <T> k(action: suspend (T) -> Unit, flow: Flow<T>): Flow<T> = flow.onEach(action)
}
