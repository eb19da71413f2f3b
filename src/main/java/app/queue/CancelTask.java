/*
 * Cancellation callback whose action and the meaning of its three untyped slots depend on the kind
 * fixed at construction. For kind 0, owner is an OperationQueue, item the QueuedOperation to
 * withdraw and extra its Operation. The entry is sought by identity in the dispatcher's
 * PriorityBlockingQueue, and only a successful removal is logged. For any other kind, owner is a
 * LegacyDfuSession, item a ProgressListener and extra a DfuServiceController. The listener is
 * unregistered from the session's context and the controller is then aborted.
 */
package app.queue;

import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;

import app.dfu.LegacyDfuSession;
import dfu.ProgressListener;

import app.dispatch2.Dispatcher;

import io.reactivex.rxjava3.functions.Cancellable;

import logging.DfuLogger;
import logging.LoggerHolder;

import no.nordicsemi.android.dfu.DfuServiceController;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

import operation.Operation;

/**
 * Casts in cancel must agree with kind. A mismatched kind and owner pairing fails with
 * ClassCastException when cancel runs.
 */
public final class CancelTask implements Cancellable {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Object extra;

    public CancelTask(Object owner, Object item, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
    }

    // Kind 0 removes a pending operation from its queue; any other kind stops a DFU transfer.
    @Override
    public final void cancel() {
        switch (kind) {
            case 0: {
                OperationQueue operationQueue = (OperationQueue) owner;
                QueuedOperation entry = (QueuedOperation) item;
                Operation operation = (Operation) extra;
                Dispatcher dispatcher = operationQueue.dispatcher;
                // The dispatcher's target is treated as the pending queue, so it must be a
                // PriorityBlockingQueue.
                PriorityBlockingQueue pending = (PriorityBlockingQueue) dispatcher.target;
                boolean removed = false;
                Iterator iterator = pending.iterator();
                while (iterator.hasNext()) {
                    QueuedOperation queued = (QueuedOperation) iterator.next();
                    // Reference identity is used here, not ordering, so only this exact entry is
                    // matched even if another compares equal.
                    if (queued == entry) {
                        // The iterator walks a snapshot. If another thread has already taken the
                        // entry, remove returns false and nothing is logged.
                        removed = pending.remove(queued);
                        break;
                    }
                }
                if (removed) {
                    LoggerHolder.logger.error("Fc#Operation");
                    DfuLogger.log(operation.getClass().getSimpleName(), System.identityHashCode(operation));
                }
                return;
            }
            default: {
                LegacyDfuSession session = (LegacyDfuSession) owner;
                ProgressListener listener = (ProgressListener) item;
                DfuServiceController controller = (DfuServiceController) extra;
                // The listener is unregistered before abort, so it is detached from this context
                // before the transfer is stopped.
                DfuServiceListenerHelper.unregisterProgressListener(session.context, listener);
                controller.abort();
                return;
            }
        }
    }
}
