/*
 * Wraps an operation together with the emitter that receives its results and a global sequence
 * number. Entries therefore sort by the operation's own ordering first and by submission order
 * second. dispatch checks the emitter first. If it is already disposed, the entry is logged and
 * the callback completed without running the operation. Otherwise a BleTaskRunnable built from
 * this entry, the callback and the scheduler is scheduled on that scheduler.
 */
package app.queue;

import com.dradanor.orunningplus.manager.BleTaskRunnable;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicLong;

import callback.Callback;
import logging.DfuLogger;
import logging.LoggerHolder;
import operation.BaseOperation;
import operation.Operation;

public final class QueuedOperation implements Comparable {
    /**
     * Shared by every instance. getAndIncrement hands each new entry a distinct, rising number
     * starting at 0.
     */
    public static final AtomicLong counter = new AtomicLong(0L);
    public final Operation operation;
    public final ObservableEmitter subject;
    public final long sequence;

    public QueuedOperation(Operation operation, ObservableEmitter subject) {
        this.operation = operation;
        this.subject = subject;
        this.sequence = counter.getAndIncrement();
    }

    public final void dispatch(Callback callback, Scheduler subscribeScheduler) {
        Intrinsics.checkNotNullParameter(subscribeScheduler, "subscribeScheduler");
        // Nobody is subscribed any more, so the operation is skipped. The callback is still
        // completed.
        if (subject.isDisposed()) {
            LoggerHolder.logger.error("Fc#Operation");
            DfuLogger.log(operation.getClass().getSimpleName(), System.identityHashCode(operation));
            callback.complete();
            return;
        }

        // scheduleDirect returns at once, and the runnable executes later on the scheduler's
        // worker.
        subscribeScheduler.scheduleDirect(
            new BleTaskRunnable(this, callback, 4, subscribeScheduler)
        );
    }

    @Override
    public final int compareTo(Object o) {
        QueuedOperation other = (QueuedOperation) o;
        Intrinsics.checkNotNullParameter(other, "other");
        Operation otherOperation = other.operation;
        // Requires the wrapped operation to be a BaseOperation. Otherwise this cast throws.
        int comparison = ((BaseOperation) operation).compareTo(otherOperation);
        // Ties between different operations keep submission order.
        if (comparison == 0 && otherOperation != operation) {
            // Example: equal priority with sequences 5 and 9 yields -1, so the entry submitted
            // first sorts first. The same operation object still compares as 0.
            comparison = (sequence < other.sequence) ? -1 : 1;
        }
        return comparison;
    }
}
