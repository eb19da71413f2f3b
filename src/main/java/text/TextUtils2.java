package text;

/**
 * Readable name of a DFU job state for the DFU error log: 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING;
 * any other number reads "null", so the log line can always be appended.
 */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static String describe(int state) {
        switch (state) {
            case 1:
                return "IDLE";
            case 2:
                return "QUEUING";
            case 3:
                return "QUEUED";
            case 4:
                return "RUNNING";
            default:
                return "null";
        }
    }
}
