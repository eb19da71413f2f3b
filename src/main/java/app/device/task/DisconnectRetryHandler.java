/*
 * Decides for each error in a retryWhen chain: a disconnect ends retrying by re-emitting that
 * error, while any other error schedules a resubscription after 7.5 seconds.
 */
package app.device.task;

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class DisconnectRetryHandler implements Function {
    public static final DisconnectRetryHandler INSTANCE = new DisconnectRetryHandler();

    @Override
    public final Object apply(Object input) {
        Throwable it = (Throwable) input;
        Intrinsics.checkNotNullParameter(it, "throwable");
        if (it instanceof BleDisconnectedException) {
            return Observable.error(it);
        } else {
            // The timer emits once after 7500 ms, and that emission is what triggers the retry.
            Observable thumbnailCompletable = Observable.timer(7500L, TimeUnit.MILLISECONDS);
            return thumbnailCompletable;
        }
    }
}
