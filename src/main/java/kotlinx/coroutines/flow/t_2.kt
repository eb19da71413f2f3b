// Misfiled obfuscated name that the decompiled code calls: the flow that runs an action on each
// item of another flow before passing it on (Flow.onEach). Only what the app calls, delegating to
// the library.
package kotlinx.coroutines.flow

/** Runs [action] on each item of [upstream], then emits the item, as upstream.onEach(action). */
class t_2<T>(private val action: suspend (T) -> Unit, private val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = upstream.onEach(action).collect(collector)
}
