/*
 * Clears the busy flag of an FcProtocolQueue when run; both kind branches do the same thing, so
 * kind does not change the outcome. The queue must be an FcProtocolQueue or the cast throws.
 */
package app.melritec.operation;

import functions.Runnable;

import kotlin.jvm.internal.Intrinsics;

import queue.FcProtocolQueue;
import queue.ProtocolQueue;

public final class ResetQueueBusyTask implements Runnable {
    public final int kind;
    public final ProtocolQueue protocolQueue;

    public ResetQueueBusyTask(ProtocolQueue protocolQueue, int i) {
        this.kind = i;
        this.protocolQueue = protocolQueue;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ProtocolQueue protocolQueue = this.protocolQueue;
                Intrinsics.checkNotNullParameter(protocolQueue, "$fcProtocolQueue");
                ((FcProtocolQueue) protocolQueue).busy = false;
                return;
            default:
                ProtocolQueue protocolQueue2 = this.protocolQueue;
                Intrinsics.checkNotNullParameter(protocolQueue2, "$fcProtocolQueue");
                ((FcProtocolQueue) protocolQueue2).busy = false;
                return;
        }
    }
}
