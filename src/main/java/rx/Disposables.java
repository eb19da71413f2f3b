package rx;

import io.reactivex.rxjava3.disposables.Disposable;

/** Disposal helper for subscriptions that may already be gone. */
public final class Disposables {
    private Disposables() {
    }

    /** Disposes the subscription unless it is null or already disposed. */
    public static void dispose(Object subscription) {
        if (subscription instanceof Disposable) {
            Disposable disposable = (Disposable) subscription;
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }
}
