package protocol;

import ble.BleOperation;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import priority.TaskPriority;
import queue.ProtocolQueue;
import talmelor.ReleaseSemaphore;

/**
 * One operation of the FC operation queue: execute sends its packets through the protocol queue
 * and reports on emitter; it (or its reply subscriber) releases the semaphore when done, so the
 * queue runs the next operation. Higher priorities run first.
 */
public abstract class QueueOperation implements BleOperation, Operation, Comparable<QueueOperation> {

    public abstract void execute(ObservableEmitter emitter, ReleaseSemaphore semaphore, ProtocolQueue queue);

    @Override
    public TaskPriority definedPriority() {
        return TaskPriority.NORMAL;
    }

    /** The operation's results; subscribing runs it. A throw from execute releases the queue. */
    @Override
    public final Observable<Object> run(ReleaseSemaphore semaphore, ProtocolQueue queue) {
        return Observable.create(emitter -> {
            try {
                execute(emitter, semaphore, queue);
            } catch (Throwable t) {
                semaphore.release();
                emitter.tryOnError(t);
            }
        });
    }

    @Override
    public int compareTo(QueueOperation other) {
        return other.definedPriority().priority - definedPriority().priority;
    }
}
