package logging;

import android.util.Log;

/** The shared logger of the classic-Bluetooth hosts and transports: each line goes to Logcat. */
public final class Logger2 {
    public static final Logger2 INSTANCE = new Logger2();

    private Logger2() {
    }

    public void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
