/*
 * Makes every DFU error an FcDfuException, so later handlers see a single exception type; the
 * exception is returned, not thrown.
 */
package app.dfu;

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.obvelio.fundo.q_2;
import com.pritezo.melritec.sdk.exception.FcDfuException;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

/** Converts any error raised during DFU into an {@link FcDfuException}. */
public final class DfuErrorWrapper implements Function {
    public static final DfuErrorWrapper INSTANCE = new DfuErrorWrapper();

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        // A BLE disconnect gets code 3 with no cause, and any other foreign error gets code 1 with
        // the original error as its cause. An existing FcDfuException passes through unchanged and
        // is never wrapped twice.
        if (error instanceof BleDisconnectedException) {
            return q_2.createException(q_2.COMPANION, 3, null, 6);
        } else if (!(error instanceof FcDfuException)) {
            return q_2.createException(q_2.COMPANION, 1, error, 2);
        } else {
            return error;
        }
    }
}
