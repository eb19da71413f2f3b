package queue;

import java.util.concurrent.atomic.AtomicLong;

import ble.BleOperation;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import sync.QueueSemaphore;

/**
 * One operation waiting in the FC operation queue with the emitter of whoever asked for it. Higher
 * priorities come first, equal ones in the order they were queued. run starts the operation on the
 * link and passes its results to the emitter; an operation whose caller already left is skipped.
 */
public final class QueuedOperation implements Comparable<QueuedOperation> {
    private static final AtomicLong SEQUENCE = new AtomicLong();

    public final BleOperation operation;
    public final ObservableEmitter<Object> emitter;
    private final long sequence = SEQUENCE.getAndIncrement();

    public QueuedOperation(BleOperation operation, ObservableEmitter<Object> emitter) {
        this.operation = operation;
        this.emitter = emitter;
    }

    public void run(QueueSemaphore semaphore, ProtocolQueue connection) {
        if (emitter.isDisposed()) {
            semaphore.release();
            return;
        }
        operation.run(semaphore, connection).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                emitter.setDisposable(disposable);
            }

            @Override
            public void onNext(Object item) {
                emitter.onNext(item);
            }

            @Override
            public void onError(Throwable error) {
                emitter.tryOnError(error);
            }

            @Override
            public void onComplete() {
                emitter.onComplete();
            }
        });
    }

    @Override
    public int compareTo(QueuedOperation other) {
        int byPriority = other.operation.definedPriority().priority - operation.definedPriority().priority;
        return byPriority != 0 ? byPriority : Long.compare(sequence, other.sequence);
    }
}
