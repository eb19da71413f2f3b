package protocol;

import io.reactivex.rxjava3.core.ObservableEmitter;

import talmelor.ReleaseSemaphore;

/**
 * Passes an operation's inner stream to the operation's emitter: items as they come, then its end,
 * which also releases the operation queue (PacketSubscriber).
 */
public final class OperationObserver extends PacketSubscriber {
    public OperationObserver(ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore) {
        super(emitter, releaseSemaphore);
    }

    @Override
    public void onNext(Object item) {
        emitter.onNext(item);
    }
}
