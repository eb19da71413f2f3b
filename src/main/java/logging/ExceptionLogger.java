package logging;

import com.meltelio.sdk.ble.keepfit.service.BluetoothLeService;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Writes an exception's stack trace, after the given prefix, to the keepfit service's error log
 * (logcat, and the log file when the service's debug flag is on).
 */
public final class ExceptionLogger {

    private ExceptionLogger() {
    }

    public static void logException(Throwable e, StringBuilder prefix, BluetoothLeService service) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        printWriter.close();
        prefix.append(writer);
        if (service != null) {
            service.logError(prefix.toString());
        }
    }

    public static void sendErrorToService(Throwable e, StringBuilder prefix, BluetoothLeService service) {
        logException(e, prefix, service);
    }

    public static void log(Throwable e, StringBuilder prefix, BluetoothLeService service) {
        logException(e, prefix, service);
    }
}
