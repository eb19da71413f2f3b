/*
 * Supplies the retryWhen handler for the polling loop: every error is flat-mapped through
 * DisconnectRetryHandler, so a disconnect ends retrying while other errors resubscribe after 7.5
 * seconds.
 */
package app.device.task;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class RetryWhenFlatMapper implements Function {
    public static final RetryWhenFlatMapper INSTANCE = new RetryWhenFlatMapper();

    @Override
    public final Object apply(Object input) {
        Observable<Throwable> it = (Observable<Throwable>) input;
        Intrinsics.checkNotNullParameter(it, "it");
        Observable<Object> thumbnailCompletable = it.flatMap(DisconnectRetryHandler.INSTANCE);
        return thumbnailCompletable;
    }
}
