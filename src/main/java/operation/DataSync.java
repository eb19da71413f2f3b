package operation;

import io.reactivex.rxjava3.core.ObservableEmitter;

import protocol.QueueOperation;
import queue.ProtocolQueue;
import talmelor.ReleaseSemaphore;

/**
 * The data-sync step of a new FC connection (FcConnector adds it after the stats request). The
 * watch's records are fetched later, on request, by the data-sync session (SyncSession), so at
 * connect this step sends nothing: it frees the queue and completes.
 */
public final class DataSync extends QueueOperation {
    @Override
    public void execute(ObservableEmitter emitter, ReleaseSemaphore semaphore, ProtocolQueue queue) {
        semaphore.release();
        emitter.onComplete();
    }
}
