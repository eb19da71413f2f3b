/*
 * Turns an integer result code into a pass-through 0 or an exception from q_2.createException, for
 * use as an RxJava mapping step.
 */
package app.dfu;

import com.obvelio.fundo.q_2;
import com.pritezo.melritec.sdk.exception.FcDfuException;

import io.reactivex.rxjava3.functions.Function;

/** Maps a DFU result code to success (0) or throws the matching DFU exception. */
public final class DfuErrorCodeMapper implements Function {
    public static final DfuErrorCodeMapper INSTANCE = new DfuErrorCodeMapper();

    @Override
    public final Object apply(Object obj) throws Throwable {
        int code = ((Number) obj).intValue();
        // Code 1 gives exception argument 2 and code 2 gives 5; any other nonzero code, such as 7
        // or -1, gives Integer.MAX_VALUE.
        if (code != 0) {
            if (code == 1) {
                throw q_2.createException(q_2.COMPANION, 2, null, 6);
            }
            if (code != 2) {
                throw q_2.createException(q_2.COMPANION, Integer.MAX_VALUE, null, 6);
            }
            throw q_2.createException(q_2.COMPANION, 5, null, 6);
        }
        return 0;
    }
}
