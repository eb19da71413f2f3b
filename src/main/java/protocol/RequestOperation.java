package protocol;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import packet.FilterTask;
import queue.FcProtocolQueue;
import queue.ProtocolQueue;
import talmelor.ReleaseSemaphore;

/**
 * Runs a request/reply pair on the FC operation queue: listens for the reply first, then sends
 * the request, and emits the first packet that answers it (type and command byte as
 * buildResponse gives) or fails after the timeout; a request that awaits no reply completes once
 * the watch acknowledged it. The queue moves on when the run ends either way.
 */
public final class RequestOperation extends QueueOperation {
    public static final long REPLY_TIMEOUT_SECONDS = 15L;

    public final PacketBuilder builder;

    public RequestOperation(PacketBuilder builder) {
        this.builder = builder;
    }

    @Override
    public priority.TaskPriority definedPriority() {
        return builder.priority();
    }

    @Override
    public void execute(ObservableEmitter emitter, ReleaseSemaphore semaphore, ProtocolQueue queue) {
        FcProtocolQueue fcQueue = (FcProtocolQueue) queue;
        FilterTask request = builder.buildRequest();
        FilterTask response = builder.buildResponse();
        if (response == null) {
            try {
                fcQueue.enqueue(request, semaphore);
            } finally {
                semaphore.release();
            }
            emitter.onComplete();
            return;
        }
        Disposable reply = fcQueue.packets()
                .filter(new PacketMatcher(response, 0))
                .firstOrError()
                .timeout(REPLY_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .subscribe(packet -> {
                    semaphore.release();
                    emitter.onNext(packet);
                    emitter.onComplete();
                }, error -> {
                    semaphore.release();
                    emitter.tryOnError(error);
                });
        emitter.setDisposable(reply);
        fcQueue.enqueue(request, semaphore);
    }

    /** Observable form, for callers that hold only the builder. */
    public static Observable<Object> of(PacketBuilder builder, ReleaseSemaphore semaphore, ProtocolQueue queue) {
        return new RequestOperation(builder).run(semaphore, queue);
    }
}
