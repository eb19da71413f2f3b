package log;

/** Message building for failures: the text built so far followed by the failure's own message. */
public final class Logger2 {
    private Logger2() {
    }

    public static String describe(Throwable failure, StringBuilder message) {
        message.append(failure.getMessage());
        return message.toString();
    }
}
