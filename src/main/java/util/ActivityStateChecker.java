package util;

/** The shared tail of the data classes' toString: appends the last value and the closing char. */
public final class ActivityStateChecker {
    private ActivityStateChecker() {
    }

    public static String appendAndBuild(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
