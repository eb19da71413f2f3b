package helpers;

/** Builds error texts: the caller's prefix followed by the cause's message. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String appendMessage(Throwable cause, StringBuilder prefix) {
        prefix.append(cause.getMessage());
        return prefix.toString();
    }
}
