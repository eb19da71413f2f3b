// Misfiled obfuscated name that the decompiled code calls: the flow { ... } builder's flow (the
// library keeps its class private). Only what the app calls, delegating to the library.
package kotlinx.coroutines.flow

/** The flow that runs [block] with each collector, as flow(block) does. */
class o0_2<T>(private val block: suspend (FlowCollector<T>) -> Unit) : Flow<T> {
    private val delegate: Flow<T> = flow { block(this) }

    override suspend fun collect(collector: FlowCollector<T>) = delegate.collect(collector)
}
