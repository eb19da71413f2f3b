package app.telemetry;

import java.util.Collections;
import java.util.List;

/** The batch's value: its log requests, encoded under the field name logRequest. */
public final class LogRequest extends ServiceHostHandler {
    public final List logRequests;

    public LogRequest(List logRequests) {
        if (logRequests == null) {
            throw new NullPointerException("Null logRequests");
        }
        this.logRequests = Collections.unmodifiableList(logRequests);
    }
}
