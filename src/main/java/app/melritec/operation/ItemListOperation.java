/*
 * Requests an item list with a command 2, key 85 packet and gathers the command 2, key 86 replies
 * that PACKET_FILTER passes into an ItemListSubscriber. The filter is subscribed before the
 * request is enqueued, so a quick reply is still caught. The timeout fails the stream after 15 s
 * without a matching packet, counted afresh after each one.
 */
package app.melritec.operation;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.TimeUnit;

import talmelor.ReleaseSemaphore;

import packet.FilterTask;

import protocol.QueueOperation;

import queue.FcProtocolQueue;
import queue.ProtocolQueue;

public final class ItemListOperation extends QueueOperation {
    @Override
    public final void execute(ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore, ProtocolQueue fcProtocolQueue) {
        Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
        ItemListSubscriber itemListSubscriber = new ItemListSubscriber(emitter, releaseSemaphore);
        FcProtocolQueue fcProtocolQueue2 = (FcProtocolQueue) fcProtocolQueue;
        fcProtocolQueue2.packets().filter(AgentStatusFunctions.PACKET_FILTER).timeout(15L, TimeUnit.SECONDS).subscribe(itemListSubscriber);
        try {
            fcProtocolQueue2.enqueue(new FilterTask((byte) 2, (byte) 85, null), releaseSemaphore);
        } catch (Exception e) {
            itemListSubscriber.onError(e);
        }
    }
}
