/*
 * Runs the retry policy of an OTA transfer, with kind choosing the role. Any kind other than 0
 * takes the Flowable of errors, numbers them 0 to 12 by zipping with a range, and feeds each pair
 * to a kind-0 instance. That instance either reconnects and waits five seconds on a disconnect, or
 * reports an FcDfuException to the shared emitter and returns an error. onErrorComplete turns that
 * error into completion, so the failure reaches the caller only through the emitter.
 */
package app.ota;

import app.dispatch3.BackgroundCallback;
import logging.DfuLogger;
import logging.LoggerHolder;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;

import com.obvelio.fundo.q_2;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.pritezo.melritec.sdk.exception.FcDfuException;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class OtaErrorRetryFunction implements Function
{
    /**
     * 0 handles one (error, attempt) pair. Any other value wraps the whole error stream.
     */
    public final int kind;
    public final OtaDfuManager manager;
    public final ObservableEmitter subject;
    
    public OtaErrorRetryFunction(OtaDfuManager manager, ObservableEmitter subject, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.subject = subject;
    }
    @Override
    public final Object apply(Object o)
    {
        switch (kind) {
            case 0:
                {
                    final Pair pair = (Pair) o;
                    Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");

                    final Throwable cause = (Throwable) pair.getFirst();
                    final int attempt = ((Number) pair.getSecond()).intValue();
                    LoggerHolder.logger.e("Fc#OtaDfuProcess");
                    Objects.toString(cause);
                    DfuLogger.logReset();

                    // On a disconnect with attempts left, reconnect and retry after a delay
                    if (cause instanceof BleDisconnectedException && attempt < 12)
                    {
                        // Reconnecting replaces the OtaSession inside the OtaBleManager, so the
                        // retried work sees a new session.
                        final OtaBleManager manager = this.manager.dfuSession;
                        if (manager != null)
                        {
                             manager.connect();
                        }
                        // The timer's single tick tells the error stream to resubscribe after 5000
                        // ms.
                        return Flowable.timer(5000, TimeUnit.MILLISECONDS);
                    }


                    else
                    {
                        final q_2 companion = q_2.COMPANION;
                        final FcDfuException exception;
                        // 12 is the last index the range yields. A disconnect there gives 17
                        // (OTA_UNKNOWN), and any non-disconnect error before that gives 128
                        // (OTA_ACK_OTHER_ERROR). E.g. a disconnect on attempt 3 retries, but a
                        // non-disconnect error on attempt 0 fails at once with 128.
                        final int code = attempt >= 12 ? AckCode.OTA_UNKNOWN.value : AckCode.OTA_ACK_OTHER_ERROR.value;
                        final String message = attempt >= 12 ? "OTA_UNKNOWN" : "OTA_ACK_OTHER_ERROR";
                        // The same code is passed as both numeric arguments.
                        exception = new FcDfuException(code, code, message, null);
                        ((ObservableEmitter) subject).onError(exception);
                        // Returning an error ends the retry handler. onErrorComplete below turns
                        // this into completion.
                        return Flowable.error(cause);
                    }
                }
            default:
                Flowable it =(Flowable) o;
                Intrinsics.checkNotNullParameter(it, "errors");


                // range(0, 13) yields 0 through 12, so at most 13 errors are paired. After the
                // 13th the range is done and the zip completes.
                final Flowable errorAndRetryCount = it.zipWith(
                        Flowable.range(0, 13),
                        (error, attempt) -> new Pair(error, attempt)
                );
                return errorAndRetryCount.flatMap(new OtaErrorRetryFunction(this.manager, this.subject,0)).onErrorComplete();

        }
    }
}
