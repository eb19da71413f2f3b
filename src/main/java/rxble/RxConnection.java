package rxble;

import io.reactivex.rxjava3.core.Observable;

/** An FC link in Rx form: operation runs one FC operation on it and gives its results. */
public interface RxConnection {
    Observable operation(Object operation);
}
