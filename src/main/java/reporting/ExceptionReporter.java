package reporting;

import com.meltelio.sdk.ble.keepfit.service.BluetoothLeService;

/**
 * Reports an exception caught while handling a keepfit server reply: the message goes to the
 * service's warning log after the prefix the caller built ("exception: ...").
 */
public final class ExceptionReporter {
    private ExceptionReporter() {
    }

    public static void report(Throwable error, StringBuilder prefix, BluetoothLeService service) {
        prefix.append(error.getMessage());
        service.logWarn(prefix.toString());
    }
}
