/*
 * Enqueues one packet on an FcProtocolQueue at subscription time and completes right away, without
 * waiting for a reply. AuthSession merges it, with ignoreElements, after its reply filter, so the
 * request is sent only once that filter is subscribed. Both kind branches behave the same.
 */
package app.melritec.operation;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

import talmelor.ReleaseSemaphore;

import packet.FilterTask;

import queue.FcProtocolQueue;
import queue.ProtocolQueue;

public final class SendOnSubscribe implements ObservableOnSubscribe {
    public final int kind;
    public final ProtocolQueue protocolQueue;
    public final FilterTask send;
    public final ReleaseSemaphore releaseSemaphore;

    public SendOnSubscribe(ProtocolQueue protocolQueue, FilterTask filterTask, ReleaseSemaphore releaseSemaphore, int i) {
        this.kind = i;
        this.protocolQueue = protocolQueue;
        this.send = filterTask;
        this.releaseSemaphore = releaseSemaphore;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (this.kind) {
            case 0:
                ProtocolQueue protocolQueue = this.protocolQueue;
                Intrinsics.checkNotNullParameter(protocolQueue, "$fcProtocolQueue");
                FilterTask filterTask = this.send;
                Intrinsics.checkNotNullParameter(filterTask, "$send");
                ReleaseSemaphore releaseSemaphore = this.releaseSemaphore;
                Intrinsics.checkNotNullParameter(releaseSemaphore, "$releaseSemaphore");
                ((FcProtocolQueue) protocolQueue).enqueue(filterTask, releaseSemaphore);
                emitter.onComplete();
                return;
            default:
                ProtocolQueue protocolQueue2 = this.protocolQueue;
                Intrinsics.checkNotNullParameter(protocolQueue2, "$fcProtocolQueue");
                FilterTask filterTask2 = this.send;
                Intrinsics.checkNotNullParameter(filterTask2, "$send");
                ReleaseSemaphore releaseSemaphore2 = this.releaseSemaphore;
                Intrinsics.checkNotNullParameter(releaseSemaphore2, "$releaseSemaphore");
                ((FcProtocolQueue) protocolQueue2).enqueue(filterTask2, releaseSemaphore2);
                emitter.onComplete();
                return;
        }
    }
}
