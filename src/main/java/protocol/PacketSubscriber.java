package protocol;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import talmelor.ReleaseSemaphore;

/**
 * Base of the FC operations' reply subscribers: subclasses read the watch's packets in onNext and
 * end with onComplete or onError, which pass the outcome to the operation's emitter and release the
 * operation queue's semaphore, so the next operation can run. The subscription is tied to the
 * emitter: disposing the operation's stream stops reading replies.
 */
public abstract class PacketSubscriber implements Observer<Object> {
    public final ObservableEmitter emitter;
    public final ReleaseSemaphore releaseSemaphore;

    public PacketSubscriber(ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore) {
        this.emitter = emitter;
        this.releaseSemaphore = releaseSemaphore;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        emitter.setDisposable(disposable);
    }

    @Override
    public void onComplete() {
        releaseSemaphore.release();
        emitter.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        releaseSemaphore.release();
        emitter.tryOnError(error);
    }
}
