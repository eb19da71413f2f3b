/*
 * Turns any Throwable from the firmware download step into the error object returned to the Rx
 * chain. A FileDownloadException becomes an FcDfuException that keeps its b message and its cause;
 * anything else goes to q_2.r with the arguments 2 and 2.
 */
package app.dfu;

import com.obvelio.fundo.q_2;
import com.pritezo.melritec.sdk.exception.FcDfuException;
import com.pritezo.wearkit.base.download.FileDownloadException;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

public final class DfuErrorMapper implements Function {
    /**
     * Holds no state, so one shared instance serves every chain.
     */
    public static final DfuErrorMapper INSTANCE = new DfuErrorMapper();

    @Override // app.functions.Function4
    public final Object apply(Object obj) {
        String str;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        // The exception's a field picks the two leading codes: 0 gives (1, 3), 1 gives (1, 4), 2
        // gives (2, 1), and any other value, for example 5, gives (2, 2).
        if (th instanceof FileDownloadException) {
            int i = ((FileDownloadException) th).a;
            if (i == 0) {
                q_2 companion = q_2.COMPANION;
                str = ((FileDownloadException) th).b;
                Throwable cause = th.getCause();
                return new FcDfuException(1, 3, str, cause);
            } else if (i == 1) {
                q_2 companion2 = q_2.COMPANION;
                str = ((FileDownloadException) th).b;
                Throwable cause2 = th.getCause();
                return new FcDfuException(1, 4, str, cause2);
            } else if (i != 2) {
                q_2 companion3 = q_2.COMPANION;
                str = ((FileDownloadException) th).b;
                Throwable cause3 = th.getCause();
                return new FcDfuException(2, 2, str, cause3);
            } else {
                q_2 companion4 = q_2.COMPANION;
                str = ((FileDownloadException) th).b;
                Throwable cause4 = th.getCause();
                return new FcDfuException(2, 1, str, cause4);
            }
        } else {
            q_2 companion5 = q_2.COMPANION;
            return q_2.r(2, th, 2);
        }
    }
}
