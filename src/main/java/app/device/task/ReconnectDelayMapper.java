/*
 * Drives retryWhen for a Single. Type 1 receives the error Flowable and maps each error through a
 * type 0 instance. That instance waits 7.5 seconds for an ordinary error, but on a disconnect it
 * waits for the stored Single to succeed before retrying.
 */
package app.device.task;

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ReconnectDelayMapper implements Function {
    public final int type;
    /**
     * Holds the Single awaited after a disconnect: its success triggers resubscription, and its
     * failure ends the retries with that error.
     */
    public final Single scheduler;

    public ReconnectDelayMapper(Single scheduler, int type) {
        this.type = type;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object input) {
        switch (type) {
            case 0: {
                Throwable it = (Throwable) input;
                Intrinsics.checkNotNullParameter(it, "throwable");
                if (!(it instanceof BleDisconnectedException)) {
                    Single result = Single.timer(7500L, TimeUnit.MILLISECONDS);
                    Intrinsics.checkNotNullExpressionValue(
                            result,
                            "{\n                      \u2026DS)\n                    }"
                    );
                    return result;
                } else {
                    return scheduler;
                }
            }
            default: {
                Flowable it = (Flowable) input;
                Intrinsics.checkNotNullParameter(it, "it");
                // flatMapSingle runs each error's wait independently.
                Flowable result = it.flatMapSingle(new ReconnectDelayMapper(scheduler, 0));
                return result;
            }
        }
    }
}
