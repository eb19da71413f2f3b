/*
 * Wraps an ObservableSource and picks at subscription how the observer is attached. In mode 0 the
 * observer is wrapped in a MultiModeObserver, which reassembles framed packets into byte arrays.
 * Any other mode subscribes the observer to the source unchanged.
 */
package melritec.sync;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public final class ModeObservable extends Observable {

    public final int mode;
    public final ObservableSource source;

    public ModeObservable(ObservableSource source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        int currentMode = mode;
        ObservableSource upstream = source;
        switch (currentMode) {
            case 0:
                upstream.subscribe(new MultiModeObserver(observer));
                return;
            default:
                upstream.subscribe(observer);
                return;
        }
    }
}
