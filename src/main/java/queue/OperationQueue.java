package queue;

import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionTask;
import com.polidea.rxandroidble3.exceptions.BleException;

import ble.BleOperation;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.PriorityBlockingQueue;

/**
 * The operation queue of one FC (MelriTec) watch link: operations wait here by priority and the
 * worker thread (ManualDetectionTask case 10) runs them one at a time on connection, each until it
 * releases its semaphore. terminate stops the worker, which then fails every operation still
 * waiting with disconnectionException.
 */
public class OperationQueue {
    /** The waiting operations (items), highest priority first. */
    public static final class Items {
        public final PriorityBlockingQueue<QueuedOperation> items = new PriorityBlockingQueue<>();
    }

    public final String name = "OperationQueue";
    public final ProtocolQueue connection;
    public final Items queue = new Items();
    public volatile boolean running;
    public BleException disconnectionException;
    private Thread worker;

    public OperationQueue(ProtocolQueue connection) {
        this.connection = connection;
    }

    /** Starts the worker. */
    public synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        worker = new Thread(new ManualDetectionTask(this, 10), name);
        worker.start();
    }

    /** The results of operation, which runs when its turn comes; disposing drops it from the queue. */
    public Observable<Object> queue(BleOperation operation) {
        return Observable.create(emitter -> {
            QueuedOperation entry = new QueuedOperation(operation, emitter);
            emitter.setCancellable(() -> queue.items.remove(entry));
            queue.items.add(entry);
        });
    }

    /** Stops the worker; the operations still waiting fail with error. */
    public synchronized void terminate(BleException error) {
        disconnectionException = error;
        running = false;
        if (worker != null) {
            worker.interrupt();
        }
    }
}
