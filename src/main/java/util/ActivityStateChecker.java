package util;

/** The shared tail of the data classes' toString: appends the last value and the closing char. */
public final class ActivityStateChecker {
    private ActivityStateChecker() {
    }

    public static String appendAndBuild(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /**
     * The credential kit's error path: logs the message (formatted with args) under tag and gives
     * back the UcsException of that code and text, for the caller to throw.
     */
    public static com.huawei.wisesecurity.ucs.common.exception.UcsException logAndCreate(
            String tag, String message, Object[] args, long code, String exceptionMessage) {
        String text = args == null || args.length == 0 ? message : String.format(message, args);
        android.util.Log.e(tag, String.valueOf(text));
        return new com.huawei.wisesecurity.ucs.common.exception.UcsException(code, exceptionMessage);
    }
}
