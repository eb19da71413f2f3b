package progress;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Follows a transfer's progress (app.dfu.StateProgress values): stateSubject keeps the latest
 * state in b (as RxJava's BehaviorSubject keeps its value) and hands each new one to its
 * observers.
 */
public final class ProgressTracker {
    public final StateSubject stateSubject = new StateSubject();

    public static final class StateSubject {
        public final AtomicReference<Object> b = new AtomicReference<>();
        /** The same latest state, under the name RxJava's BehaviorSubject gives it (Dispatcher reads it so). */
        public final AtomicReference<Object> value = b;
        private final BehaviorSubject<Object> relay = BehaviorSubject.create();

        public void onNext(Object state) {
            b.set(state);
            relay.onNext(state);
        }

        /** The latest state, then each new one. */
        public Observable<Object> states() {
            return relay;
        }
    }
}
