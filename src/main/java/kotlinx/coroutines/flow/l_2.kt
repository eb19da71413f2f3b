// Misfiled obfuscated name that the decompiled code calls: Iterable.asFlow()'s flow. Only what
// the app calls, delegating to the library.
package kotlinx.coroutines.flow

/** Emits the items of [items] in order, as items.asFlow() does. */
class l_2<T>(private val items: Iterable<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = items.asFlow().collect(collector)
}
