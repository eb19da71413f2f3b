package retry;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

/**
 * The retry rule of an FC connect step that has a retry policy (ConnectFunction kind 1, used
 * with retryWhen): a failed run is resubscribed one second later, at most MAX_RETRIES times;
 * after that the error goes on. policy is the step's callback, kept for whoever reads it.
 */
public final class RetryHandler implements Function<Flowable<Throwable>, Publisher<Object>> {
    public static final int MAX_RETRIES = 3;
    public static final long DELAY_MILLIS = 1000L;

    public final Object policy;

    public RetryHandler(Object policy) {
        this.policy = policy;
    }

    @Override
    public Publisher<Object> apply(Flowable<Throwable> errors) {
        int[] attempts = new int[1];
        return errors.concatMap(error -> {
            if (++attempts[0] > MAX_RETRIES) {
                return Flowable.error(error);
            }
            return Flowable.timer(DELAY_MILLIS, TimeUnit.MILLISECONDS).map(tick -> (Object) tick);
        });
    }
}
