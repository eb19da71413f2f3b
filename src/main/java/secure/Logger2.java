package secure;

import android.util.Log;

import java.text.MessageFormat;

/** Error log of the credential code: the message is a MessageFormat pattern ({0}, {1} ...). */
public final class Logger2 {
    private Logger2() {
    }

    public static void logFormat(String tag, String pattern, Object... args) {
        String message;
        try {
            message = MessageFormat.format(pattern, args);
        } catch (IllegalArgumentException e) {
            message = pattern;
        }
        Log.e(tag, message);
    }
}
