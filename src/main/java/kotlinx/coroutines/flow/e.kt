// Misfiled obfuscated name that the decompiled code calls: kotlinx.coroutines' channel flow operator
// (ChannelFlowOperatorImpl): the upstream flow run through a channel of the given capacity and
// overflow policy, in the given context. Only what the app calls, on the library's public operators.
package kotlinx.coroutines.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class e<T>(
    upstream: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : Flow<T> {
    // Channel.OPTIONAL_CHANNEL (-3) means "no channel of its own": the plain buffer stands for it.
    private val channelFlow: Flow<T> =
        upstream.buffer(if (capacity == -3) Channel.BUFFERED else capacity, onBufferOverflow).flowOn(context)

    override suspend fun collect(collector: FlowCollector<T>) = channelFlow.collect(collector)
}
