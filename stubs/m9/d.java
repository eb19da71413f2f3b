package m9;

/**
 * Stand-in for Firebase Performance's network request metric builder under its minified name (the
 * SDK is not served): l(micros) records the time to the completed response; o9.h_2.c hands the
 * finished metric on.
 */
public class d {
    private long timeToResponseCompletedMicros = -1L;
    private boolean sent;

    /** setTimeToResponseCompletedMicros. */
    public d l(long micros) {
        this.timeToResponseCompletedMicros = micros;
        return this;
    }

    public long getTimeToResponseCompletedMicros() {
        return timeToResponseCompletedMicros;
    }

    public boolean isSent() {
        return sent;
    }

    /** Marks the metric as handed on (there is no telemetry transport here). */
    public void markSent() {
        sent = true;
    }
}
